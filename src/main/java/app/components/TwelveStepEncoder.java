/*
 * Provides a shared INSTANCE and, the first time the class is initialized, runs the longest
 * builder chain here, through tags 1 to 12. Each zzai builder except the first comes from d0_2.f
 * applied to the d0_2.r result of the previous tag. Method a casts its first argument to zzkq, so
 * any other type fails with ClassCastException.
 */
package app.components;

import be.d_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzkq;

public final class TwelveStepEncoder  implements d_2 {

    public final static TwelveStepEncoder INSTANCE = new TwelveStepEncoder();

    // Tags 1 to 12, each builder taken from the properties of the previous tag.
    static {
        zzai builder = new zzai();
        builder.a = 1;
        // Each step pairs a builder with the next tag. For example, builder3 comes from f applied
        // to the tag-3 result and is then set to 4. In the same way, builder11, the last builder
        // made, carries tag 12 before its result is passed to d0_2.u. A throw at any step aborts
        // class initialization with ExceptionInInitializerError.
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
        zzai builder6 = d0_2.f(d0_2.r(zzam.class, builder5.a()));
        builder6.a = 7;
        zzai builder7 = d0_2.f(d0_2.r(zzam.class, builder6.a()));
        builder7.a = 8;
        zzai builder8 = d0_2.f(d0_2.r(zzam.class, builder7.a()));
        builder8.a = 9;
        zzai builder9 = d0_2.f(d0_2.r(zzam.class, builder8.a()));
        builder9.a = 10;
        zzai builder10 = d0_2.f(d0_2.r(zzam.class, builder9.a()));
        builder10.a = 11;
        zzai builder11 = d0_2.f(d0_2.r(zzam.class, builder10.a()));
        builder11.a = 12;
        d0_2.u(d0_2.r(zzam.class, builder11.a()));
    }

    @Override
    public final void a(Object object, Object objectEncoderContext) {
        zzkq value = (zzkq) object;
        throw null;
    }
}
