/*
 * Writes a zzix value through an e_2 context as two named fields: confidence with tag 1 and
 * languageCode with tag 2. Each descriptor is built once at class initialization. Method a casts
 * both arguments and calls e in tag order.
 */
package app.components;

import be.c_2;
import be.d_2;
import be.e_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzix;
import s6.a_2;

import java.io.IOException;

public final class LanguageIdResultEncoder implements d_2 {
    public static final LanguageIdResultEncoder INSTANCE = new LanguageIdResultEncoder();

    public static final c_2 confidenceField;

    static {
        zzai builder = new zzai();
        builder.a = 1;
        confidenceField = new c_2("confidence", a_2.l(d0_2.r(zzam.class, builder.a())));
    }

    public static final c_2 languageCodeField;

    static {
        zzai builder = new zzai();
        builder.a = 2;
        languageCodeField = new c_2("languageCode", a_2.l(d0_2.r(zzam.class, builder.a())));
    }

    @Override
    public final void a(Object object, Object objectEncoderContext) throws IOException {
        zzix result = (zzix) object;
        e_2 objectEncoderContext1 = (e_2) objectEncoderContext;
        // Confidence is always written as null. Only the languageCode field takes a value from the
        // result, namely its field a.
        objectEncoderContext1.e(confidenceField, null);
        objectEncoderContext1.e(languageCodeField, result.a);
    }
}
