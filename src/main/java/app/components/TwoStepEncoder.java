/*
 * Holds a shared INSTANCE and, at class initialization, runs a two-step zzai builder chain for
 * tags 1 and 2. Method a casts its first argument to zzkl, failing with ClassCastException for
 * other types.
 */
package app.components;

import be.d_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzkl;

public final class TwoStepEncoder  implements d_2 {
    public final static TwoStepEncoder INSTANCE = new TwoStepEncoder();

    // Tags 1 and 2, the second builder taken from the properties of the first tag.
    static {
        zzai builder = new zzai();
        builder.a = 1;
        zzai builder1 = d0_2.f(d0_2.r(zzam.class, builder.a()));
        builder1.a = 2;
        // The tag-2 result goes to d0_2.u, not f, so the chain stops after two tags.
        d0_2.u(d0_2.r(zzam.class, builder1.a()));
    }
    @Override
    public final void a(Object object, Object objectEncoderContext) {
        zzkl value = (zzkl) object;
        throw null;
    }
}
