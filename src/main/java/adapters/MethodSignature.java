/*
 * Serves as a value key for one method: the owning class, the method name and the list of argument
 * types. Equality and hash both use all three parts, so two signatures built from different
 * instances of the same class are equal.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class MethodSignature {
    public final ArrayList argTypes;
    public final Class ownerClass;
    public final String name;

    public MethodSignature(Object obj, String name, ArrayList arrayList) {
        Class<?> cls;
        // A Class argument is used as the owner itself, while any other object gives its runtime
        // class; a null obj throws NullPointerException.
        if (obj instanceof Class) {
            cls = (Class) obj;
        } else {
            cls = obj.getClass();
        }
        this.ownerClass = cls;
        this.name = name;
        this.argTypes = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class match and not instanceof, so only another MethodSignature can be
        // equal.
        if (obj == null || MethodSignature.class != obj.getClass()) {
            return false;
        }
        MethodSignature methodSignature = (MethodSignature) obj;
        if (!this.ownerClass.equals(methodSignature.ownerClass)) {
            return false;
        }
        if (!this.name.equals(methodSignature.name)) {
            return false;
        }
        // Argument types are compared with ArrayList.equals, so order matters: (int, String)
        // differs from (String, int).
        return this.argTypes.equals(methodSignature.argTypes);
    }

    @Override
    public final int hashCode() {
        // The argument list's hash is added to a hash built from the owner class's hash times 31
        // and the name, so the hash is consistent with equals over all three fields.
        return this.argTypes.hashCode() + common.ResultUtils.combineHash(this.ownerClass.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        String decrypt = StringFog.decrypt("", "");
        sb2.append(decrypt);
        sb2.append(StringFog.decrypt("", ""));
        sb2.append(this.ownerClass);
        sb2.append(StringFog.decrypt("", ""));
        sb2.append(this.name);
        sb2.append('\'');
        sb2.append(StringFog.decrypt("", ""));
        sb2.append(this.argTypes);
        sb2.append('}');
        return sb2.toString();
    }
}
