/*
 * Implements TypeEncoder for zzic values. Class loading creates the single INSTANCE, then walks
 * one zzai through the numbers 1 to 7, pairing each with zzam.class in an o0_2 call chain.
 */
package app.langid.encoders;

import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzic;
import encoding.TypeEncoder;

public final class SevenFieldEncoder implements TypeEncoder {
    public static final SevenFieldEncoder INSTANCE;

    static {
        SevenFieldEncoder instance = new SevenFieldEncoder();
        INSTANCE = instance;
        // Property tags 1 to 7, one per field.
        zzai builder = new zzai();
        builder.a = 1;
        // From here on, builder is whatever o0_2.f returned, and the next number is set on that
        // object.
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
        builder = o0_2.f(o0_2.s(zzam.class, builder.a()));
        builder.a = 7;
        // Seven tags give six o0_2.f calls and one closing o0_2.v call.
        o0_2.v(o0_2.s(zzam.class, builder.a()));
    }

    @Override
    public final void encode(Object value, Object context) {
        zzic message = (zzic)value;
        throw null;
    }
}
