/*
 * On class load, builds five zzai objects in sequence, each after the first made by d0_2.f from
 * d0_2.r(zzam.class, previous.a()), and the class serves as one shared ObjectEncoder.
 */
package app.components;

import be.ObjectEncoder;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzjl;

public final class ZzjlRegistrarFive implements ObjectEncoder {
    /**
     * Set before the static block runs, since Java runs static initializers in textual order.
     */
    public static final ZzjlRegistrarFive INSTANCE = new ZzjlRegistrarFive();

    // Tags are numbered 1 to 5 in order.
    static {
        zzai firstTag = new zzai();
        firstTag.a = 1;
        zzai secondTag = d0_2.f(d0_2.r(zzam.class, firstTag.a()));
        secondTag.a = 2;
        zzai thirdTag = d0_2.f(d0_2.r(zzam.class, secondTag.a()));
        thirdTag.a = 3;
        zzai fourthTag = d0_2.f(d0_2.r(zzam.class, thirdTag.a()));
        fourthTag.a = 4;
        zzai fifthTag = d0_2.f(d0_2.r(zzam.class, fourthTag.a()));
        fifthTag.a = 5;
        // The fifth object's a() result goes to d0_2.u rather than d0_2.f, so no sixth object is
        // made.
        d0_2.u(d0_2.r(zzam.class, fifthTag.a()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a zzjl fails here with ClassCastException; null passes the cast.
        zzjl message = (zzjl) value;
        // Always fails with a NullPointerException.
        throw null;
    }
}
