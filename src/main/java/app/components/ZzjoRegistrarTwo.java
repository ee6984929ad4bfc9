/*
 * On class load, makes two zzai objects, the second built by d0_2.f from d0_2.r(zzam.class,
 * first.a()), and its own a() result then goes to d0_2.u.
 */
package app.components;

import be.ObjectEncoder;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzjo;

public final class ZzjoRegistrarTwo implements ObjectEncoder {
    /**
     * Set before the static block, as static initializers run in textual order.
     */
    public static final ZzjoRegistrarTwo INSTANCE = new ZzjoRegistrarTwo();

    // Tags are numbered 1 to 2 in order.
    static {
        zzai firstTag = new zzai();
        firstTag.a = 1;
        zzai secondTag = d0_2.f(d0_2.r(zzam.class, firstTag.a()));
        secondTag.a = 2;
        d0_2.u(d0_2.r(zzam.class, secondTag.a()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a zzjo fails here with ClassCastException; null passes.
        zzjo message = (zzjo) value;
        // Always fails with a NullPointerException.
        throw null;
    }
}
