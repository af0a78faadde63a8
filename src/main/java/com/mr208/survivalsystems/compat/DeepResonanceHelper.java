package com.mr208.survivalsystems.compat;

public class DeepResonanceHelper {

	// The share of radiation kept out, by the number of exosuit pieces worn (0 to 4).
	static final float[] SUIT_PROTECTION = { 0.0F, 0.25F, 0.5F, 0.75F, 0.95F };

	/**
	 * Returns the array itself, so changes show for every caller.
	 */
	public static float[] getSuitProtection() {
		return SUIT_PROTECTION;
	}
}
