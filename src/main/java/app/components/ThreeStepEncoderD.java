/*
 * Keeps a shared INSTANCE and runs a three-step zzai builder chain for tags 1 to 3 once, at class
 * initialization. Method a casts its first argument to zzgr, failing with ClassCastException for
 * other types.
 */
package app.components;

import be.d_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzgr;

public final class ThreeStepEncoderD  implements d_2 {
    public final static ThreeStepEncoderD INSTANCE = new ThreeStepEncoderD();

    // Tags 1 to 3, each builder taken from the properties of the previous tag.
    static {
        zzai builder = new zzai();
        builder.a = 1;
        zzai builder1 = d0_2.f(d0_2.r(zzam.class, builder.a()));
        builder1.a = 2;
        // builder2 is returned by f for the tag-2 result and only then set to 3, so each tag is
        // fixed before that builder's a() call.
        zzai builder2 = d0_2.f(d0_2.r(zzam.class, builder1.a()));
        builder2.a = 3;
        d0_2.u(d0_2.r(zzam.class, builder2.a()));
    }
    @Override
    public final void a(Object object, Object objectEncoderContext) {
        zzgr value = (zzgr) object;
        throw null;
    }
}
