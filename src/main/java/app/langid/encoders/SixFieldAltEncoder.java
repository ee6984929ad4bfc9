/*
 * Implements TypeEncoder for zzjk values through one INSTANCE made in the static block. That block
 * then sends the numbers 1 to 6, each with zzam.class, through o0_2.s and on to o0_2.f, or to
 * o0_2.v for the last.
 */
package app.langid.encoders;

import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzjk;
import encoding.TypeEncoder;

public final class SixFieldAltEncoder implements TypeEncoder {
    public static final SixFieldAltEncoder INSTANCE;

    static {
        SixFieldAltEncoder instance = new SixFieldAltEncoder();
        INSTANCE = instance;
        // Property tags 1 to 6, one per field.
        zzai builder = new zzai();
        builder.a = 1;
        // Reassigning builder links the steps: tag 2 is set on the object this call returns.
        builder = o0_2.f(o0_2.s(zzam.class, builder.a()));
        builder.a = 2;
        builder = o0_2.f(o0_2.s(zzam.class, builder.a()));
        builder.a = 3;
        builder = o0_2.f(o0_2.s(zzam.class, builder.a()));
        builder.a = 4;
        builder = o0_2.f(o0_2.s(zzam.class, builder.a()));
        builder.a = 5;
        builder = o0_2.f(o0_2.s(zzam.class, builder.a()));
        builder.a = 6;
        o0_2.v(o0_2.s(zzam.class, builder.a()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Values that are not zzjk fail with ClassCastException at this cast.
        zzjk message = (zzjk)value;
        throw null;
    }
}
