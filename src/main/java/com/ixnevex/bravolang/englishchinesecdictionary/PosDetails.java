package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * Part-of-speech details screen. Only its back handling (EngDef$SharedBackCallback mode 22) exists in this code;
 * nothing starts it.
 */
public class PosDetails extends ActivityClass {
}
