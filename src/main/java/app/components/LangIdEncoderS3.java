/*
 * Supplies a shared ValueEncoder for zzkf values; class loading runs a two-step chain of d0_2
 * calls on zzam.class, numbering the zzai steps 1 and 2.
 */
package app.components;

import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzkf;

import encoding.ValueEncoder;

public final class LangIdEncoderS3 implements ValueEncoder {
    public static final LangIdEncoderS3 INSTANCE = new LangIdEncoderS3();

    static {
        // Step 1's d0_2.f result is reused as step 2, whose result ends in d0_2.u.
        zzai zzaiVar = new zzai();
        zzaiVar.a = 1;
        zzai zzaiVar2 = d0_2.f(d0_2.r(zzam.class, zzaiVar.a()));
        zzaiVar2.a = 2;
        d0_2.u(d0_2.r(zzam.class, zzaiVar2.a()));
    }

    @Override // encoding.ValueEncoder
    public void encode(Object obj, Object obj2) {
        zzkf zzkfVar = (zzkf) obj;
        throw null;
    }
}
