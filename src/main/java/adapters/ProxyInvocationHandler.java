/*
 * Acts as the invocation handler behind dynamic proxies that wrap an SDK object. Every call except
 * the target lookup is first reported to the HandlerHolder and then forwarded to the wrapped
 * target. With no target, methods declared on Object run on this handler, and any other method
 * returns null. Failures in reporting are logged and do not stop the forwarded call.
 */
package adapters;

import listeners.HandlerHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class ProxyInvocationHandler implements InvocationHandler {
    public static final String targetMethodName;
    public final HandlerHolder listener;
    public final Object target;

    static {
        targetMethodName = StringFog.decrypt("", "");
    }

    public ProxyInvocationHandler(Object target, HandlerHolder holder) {
        this.target = target;
        this.listener = holder;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        // The hash is compared first as a cheap filter before the full string comparison.
        int hashCode = name.hashCode();
        Object obj3 = this.target;
        // The lookup method hands out the wrapped target itself
        if (hashCode == 1622498214) {
            String str = targetMethodName;
            if (name.equals(str)) {
                try {
                    String name2 = method.getName();
                    if (name2.hashCode() != 1622498214 || !name2.equals(str)) {
                        return null;
                    }
                    // Returns the wrapped target, which may be null, without reporting the call to
                    // the listener.
                    return obj3;
                } catch (Throwable th2) {
                    ApiHandler.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + method.getName(), th2, true);
                    return null;
                }
            }
        }
        try {
            // Reporting happens before the real call, so the listener sees each call even if the
            // target then throws.
            this.listener.dispatch(proxy, method, args);
        } catch (Throwable th3) {
            ApiHandler.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + (obj3 != null ? obj3.toString() : StringFog.decrypt("", "")) + StringFog.decrypt("", "") + method.getName(), th3, true);
        }
        if (obj3 != null) {
            // Exceptions from the target come back wrapped in InvocationTargetException and are
            // not caught here.
            return method.invoke(obj3, args);
        }
        // With no target, equals, hashCode and toString are served by this handler so that the
        // proxy still acts as a normal object.
        if (Object.class.equals(method.getDeclaringClass())) {
            if (args != null) {
                // Proxy arguments are replaced by their invocation handlers
                try {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj4 : args) {
                        // A null argument makes getClass throw inside the try; the error is logged
                        // and the original arguments are kept.
                        if (Proxy.isProxyClass(obj4.getClass())) {
                            arrayList.add(Proxy.getInvocationHandler(obj4));
                        } else {
                            arrayList.add(obj4);
                        }
                    }
                    args = arrayList.toArray();
                } catch (Throwable th4) {
                    ApiHandler.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th4, true);
                }
            }
            // Unwrapping proxy arguments lets equals compare this handler against another proxy's
            // handler and not against the proxy object.
            return method.invoke(this, args);
        }
        return null;
    }
}
