/*
 * Exposes one shared INSTANCE and, the first time the class is initialized, runs a chain of zzai
 * builder steps for tags 1 to 5, each step fed by the previous one. Method a accepts its first
 * argument only as a zzis, so any other type raises ClassCastException at the cast.
 */
package app.components;

import be.d_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzis;

public final class FiveStepEncoder  implements d_2 {

    /**
     * Static initializers run in textual order, so this instance already exists when the tag chain
     * below runs.
     */
    public final static FiveStepEncoder INSTANCE = new FiveStepEncoder();

    // Tags 1 to 5, each builder taken from the properties of the previous tag.
    static {
        zzai builder = new zzai();
        builder.a = 1;
        zzai builder1 = d0_2.f(d0_2.r(zzam.class, builder.a()));
        builder1.a = 2;
        zzai builder2 = d0_2.f(d0_2.r(zzam.class, builder1.a()));
        builder2.a = 3;
        zzai builder3 = d0_2.f(d0_2.r(zzam.class, builder2.a()));
        builder3.a = 4;
        zzai builder4 = d0_2.f(d0_2.r(zzam.class, builder3.a()));
        builder4.a = 5;
        d0_2.u(d0_2.r(zzam.class, builder4.a()));
    }
    @Override
    public final void a(Object object, Object objectEncoderContext) {
        zzis value = (zzis) object;
        throw null;
    }
}
