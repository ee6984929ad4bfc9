/*
 * Exposes a shared INSTANCE and, at class initialization, walks a zzai builder chain through tags
 * 1 to 6, where each builder is derived from the d0_2.r result of the tag before. Method a casts
 * its first argument to zzkp and raises ClassCastException for any other type.
 */
package app.components;

import be.d_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzkp;

public final class SixStepEncoder  implements d_2 {

    public final static SixStepEncoder INSTANCE = new SixStepEncoder();

    // Tags 1 to 6, each builder taken from the properties of the previous tag.
    static {
        // Only this first builder is created with new. The builders for tags 2 to 6 are all return
        // values of d0_2.f.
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
        zzai builder5 = d0_2.f(d0_2.r(zzam.class, builder4.a()));
        builder5.a = 6;
        d0_2.u(d0_2.r(zzam.class, builder5.a()));
    }
    @Override
    public final void a(Object object, Object objectEncoderContext) {
        zzkp value = (zzkp) object;
        throw null;
    }
}
