/*
 * Implements TypeEncoder for zzkg values through one INSTANCE created at class load, followed by a
 * two-step chain pairing the numbers 1 and 2 with zzam.class in o0_2 calls.
 */
package app.langid.encoders;

import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzkg;
import encoding.TypeEncoder;

public final class TwoFieldAltEncoder implements TypeEncoder {
    public static final TwoFieldAltEncoder INSTANCE;

    static {
        TwoFieldAltEncoder instance = new TwoFieldAltEncoder();
        INSTANCE = instance;
        // Property tags 1 to 2, one per field.
        zzai builder = new zzai();
        builder.a = 1;
        builder = o0_2.f(o0_2.s(zzam.class, builder.a()));
        builder.a = 2;
        // With two tags, o0_2.f runs once and o0_2.v once.
        o0_2.v(o0_2.s(zzam.class, builder.a()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Input that is not zzkg fails at this cast with ClassCastException.
        zzkg message = (zzkg)value;
        throw null;
    }
}
