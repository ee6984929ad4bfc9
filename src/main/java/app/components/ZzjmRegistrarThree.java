/*
 * On class load, builds three zzai objects in sequence, each after the first made by d0_2.f from
 * d0_2.r(zzam.class, previous.a()), and the class serves as one shared ObjectEncoder.
 */
package app.components;

import be.ObjectEncoder;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzjm;

public final class ZzjmRegistrarThree implements ObjectEncoder {
    /**
     * Set before the static block runs, since Java runs static initializers in textual order.
     */
    public static final ZzjmRegistrarThree INSTANCE = new ZzjmRegistrarThree();

    // Tags are numbered 1 to 3 in order.
    static {
        zzai firstTag = new zzai();
        firstTag.a = 1;
        zzai secondTag = d0_2.f(d0_2.r(zzam.class, firstTag.a()));
        secondTag.a = 2;
        zzai thirdTag = d0_2.f(d0_2.r(zzam.class, secondTag.a()));
        thirdTag.a = 3;
        // The last a() result goes to d0_2.u, which ends the chain.
        d0_2.u(d0_2.r(zzam.class, thirdTag.a()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a zzjm fails here with ClassCastException; null passes the cast.
        zzjm message = (zzjm) value;
        // Always fails with a NullPointerException.
        throw null;
    }
}
