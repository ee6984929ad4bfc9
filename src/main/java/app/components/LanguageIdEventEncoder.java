/*
 * Writes a zzjf value through an e_2 context as four named fields. Each field is described by a
 * c_2 built once at class initialization from a zzai builder carrying tag 1, 2, 3 or 4. Method a
 * casts both arguments and then calls e once per field in tag order: it writes fields a, b and c
 * of the event, then null for the fourth field. A wrong argument type fails with
 * ClassCastException before anything is written.
 */
package app.components;

import be.c_2;
import be.d_2;
import be.e_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzjf;
import s6.a_2;

import java.io.IOException;

public final class LanguageIdEventEncoder implements d_2 {

    public static final LanguageIdEventEncoder INSTANCE = new LanguageIdEventEncoder();

    /**
     * Descriptor for tag 1. Each descriptor gets its own fresh zzai, so a tag set for one field
     * never carries over to the next.
     */
    public static final c_2 commonLogEventField;

    static {
        zzai builder = new zzai();
        builder.a = 1;
        commonLogEventField = new c_2("inferenceCommonLogEvent", a_2.l(d0_2.r(zzam.class, builder.a())));
    }

    public static final c_2 optionsField;

    static {
        zzai builder = new zzai();
        builder.a = 2;
        optionsField = new c_2("options", a_2.l(d0_2.r(zzam.class, builder.a())));
    }

    public static final c_2 identifyLanguageResultField;

    static {
        zzai builder = new zzai();
        builder.a = 3;
        identifyLanguageResultField = new c_2("identifyLanguageResult", a_2.l(d0_2.r(zzam.class, builder.a())));
    }

    public static final c_2 identifyPossibleLanguagesResultField;

    static {
        zzai builder = new zzai();
        builder.a = 4;
        identifyPossibleLanguagesResultField = new c_2("identifyPossibleLanguagesResult", a_2.l(d0_2.r(zzam.class, builder.a())));
    }

    @Override
    public final void a(Object object, Object objectEncoderContext) throws IOException {
        zzjf event = (zzjf) object;
        e_2 objectEncoderContext1 = (e_2) objectEncoderContext;
        objectEncoderContext1.e(commonLogEventField, event.a);
        objectEncoderContext1.e(optionsField, event.b);
        objectEncoderContext1.e(identifyLanguageResultField, event.c);
        // The fourth field is always passed null, whatever the event holds.
        objectEncoderContext1.e(identifyPossibleLanguagesResultField, null);
    }
}
