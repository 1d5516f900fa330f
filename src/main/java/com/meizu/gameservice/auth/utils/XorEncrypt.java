/*
 * Transforms a string by repeatedly XOR-ing it with numeric seeds through BigInteger and renders
 * the result as base-35 text. generateSeeds makes two random seeds, and seedsToMs joins them with
 * "_" so they can travel together. getClientId and getClientSecret apply the transform to the two
 * static strings.
 */
package com.meizu.gameservice.auth.utils;

import java.math.BigInteger;
import java.util.Random;

public class XorEncrypt {

	private static final int RADIX = 35;
	public static  String clientIdOld = "CLIENT_ID_PLACEHOLDER";
	public static  String clientSecretOld = "CLIENT_SECRET_PLACEHOLDER";

	/** get client id, xor-encrypted with the given seeds */
	public static String getClientId(final String[] seeds) {
		return encryptBySeeds(clientIdOld, seeds);
	}

	/** get client secret, xor-encrypted with the given seeds */
	public static String getClientSecret(final String[] seeds) {
		return encryptBySeeds(clientSecretOld, seeds);
	}

	public static String encryptBySeeds(final String string, final String[] seeds) {
		// Blank input, or a null or empty seed array, returns the input unchanged.
		if (isBlank(string)) {
			return string;
		}

		if (seeds == null || seeds.length <= 0) {
			return string;
		}

		String temp = string;
		// Each round reads the current text's bytes as a signed big-endian number, XORs it with
		// the seed parsed as a decimal, and writes the result in base 35. The next round reads
		// that text, so seed order changes the output, and a non-numeric seed throws
		// NumberFormatException.
		for (int i = 0; i < seeds.length; i++) {
			BigInteger num1 = new BigInteger(temp.getBytes());
			BigInteger num2 = new BigInteger(seeds[i]);
			num1 = num2.xor(num1);
			temp = num1.toString(RADIX);
		}

		return temp;
	}

	private static boolean isBlank(final CharSequence cs) {
		int strLen;
		// Null, empty or all-whitespace input counts as blank.
		if (cs == null || (strLen = cs.length()) == 0) {
			return true;
		}
		for (int i = 0; i < strLen; i++) {
			if (Character.isWhitespace(cs.charAt(i)) == false) {
				return false;
			}
		}
		return true;
	}

	public static String[] generateSeeds() {
		// The first seed falls in 0–999999, the second in 0–1999999.
		return new String[] {
				String.valueOf(new Random().nextInt(1000000)),
				String.valueOf(new Random().nextInt(2000000))};
	}

	public static String seedsToMs(final String[] seeds) {
		StringBuilder sb = new StringBuilder();
		// Joins the seeds with "_", e.g. {"12","7"} gives "12_7"; an empty array gives "".
		for (int i = 0; i < seeds.length; i++) {
			sb.append(seeds[i]);
			if (i != seeds.length - 1)
				sb.append("_");
		}

		return sb.toString();
	}

}
