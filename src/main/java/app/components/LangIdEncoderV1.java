/*
 * Supplies a shared ValueEncoder for zzif values; class loading runs a chain of d0_2 calls on
 * zzam.class whose zzai steps are numbered 1 to 4.
 */
package app.components;

import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_language_id_common.zzam;
import com.google.android.gms.internal.mlkit_language_id_common.zzif;

import encoding.ValueEncoder;

public final class LangIdEncoderV1 implements ValueEncoder {
    public static final LangIdEncoderV1 INSTANCE = new LangIdEncoderV1();

    static {
        // Each d0_2.f result becomes the next zzai to number, so the steps run 1, 2, 3, 4; step
        // 4's result goes to d0_2.u.
        zzai zzaiVar = new zzai();
        zzaiVar.a = 1;
        zzai zzaiVar2 = d0_2.f(d0_2.r(zzam.class, zzaiVar.a()));
        zzaiVar2.a = 2;
        zzai zzaiVar3 = d0_2.f(d0_2.r(zzam.class, zzaiVar2.a()));
        zzaiVar3.a = 3;
        zzai zzaiVar4 = d0_2.f(d0_2.r(zzam.class, zzaiVar3.a()));
        zzaiVar4.a = 4;
        d0_2.u(d0_2.r(zzam.class, zzaiVar4.a()));
    }

    @Override // encoding.ValueEncoder
    public void encode(Object obj, Object obj2) {
        zzif zzifVar = (zzif) obj;
        throw null;
    }
}
