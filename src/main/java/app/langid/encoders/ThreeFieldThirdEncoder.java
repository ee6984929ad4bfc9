/*
 * Implements TypeEncoder for zzkh values with a single INSTANCE built at class load, after which
 * the numbers 1 to 3 are chained with zzam.class through o0_2 calls.
 */
package app.langid.encoders;

import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzkh;
import encoding.TypeEncoder;

public final class ThreeFieldThirdEncoder implements TypeEncoder {
    public static final ThreeFieldThirdEncoder INSTANCE;

    static {
        ThreeFieldThirdEncoder instance = new ThreeFieldThirdEncoder();
        INSTANCE = instance;
        // Property tags 1 to 3, one per field.
        zzai builder = new zzai();
        builder.a = 1;
        // Each o0_2.f result becomes builder for the next number.
        builder = o0_2.f(o0_2.s(zzam.class, builder.a()));
        builder.a = 2;
        builder = o0_2.f(o0_2.s(zzam.class, builder.a()));
        builder.a = 3;
        o0_2.v(o0_2.s(zzam.class, builder.a()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Values of any other type fail here with ClassCastException.
        zzkh message = (zzkh)value;
        throw null;
    }
}
