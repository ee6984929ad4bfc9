/*
 * Implements TypeEncoder for zzbe values via a single INSTANCE made when the class loads. The same
 * static block runs the numbers 1 to 4, each paired with zzam.class, through a chain of o0_2
 * calls.
 */
package app.langid.encoders;

import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzbe;
import encoding.TypeEncoder;

public final class FourFieldAltEncoder implements TypeEncoder {
    public static final FourFieldAltEncoder INSTANCE;

    static {
        FourFieldAltEncoder instance = new FourFieldAltEncoder();
        INSTANCE = instance;
        // Property tags 1 to 4, one per field.
        zzai builder = new zzai();
        builder.a = 1;
        // The returned object becomes builder, so number 2 is written into it rather than into the
        // first zzai.
        builder = o0_2.f(o0_2.s(zzam.class, builder.a()));
        builder.a = 2;
        builder = o0_2.f(o0_2.s(zzam.class, builder.a()));
        builder.a = 3;
        builder = o0_2.f(o0_2.s(zzam.class, builder.a()));
        builder.a = 4;
        // Only this fourth step ends in o0_2.v; the earlier three go through o0_2.f.
        o0_2.v(o0_2.s(zzam.class, builder.a()));
    }

    @Override
    public final void encode(Object value, Object context) {
        zzbe message = (zzbe)value;
        throw null;
    }
}
