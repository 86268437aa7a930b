/*
 * Formats a double as a WDChaine from a printf-like spec. The spec has leading '+', '-' and '0'
 * flags, an optional trailing 's' or 'S' for digit grouping, a conversion letter d, e, f, o or x
 * in either case (f by default), and a width with an optional precision. formatWithSpec parses the
 * spec and dispatches. formatExponent builds on formatFraction, which builds on formatDecimal;
 * formatDecimal and formatHex both delegate to formatWithRadix, which lays out the integer digits,
 * sign and group separators. A width or precision above 100 raises NumberFormatException.
 */
package fr.pcsoft.wdjava.format;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.locale.LocaleSettings;
import fr.pcsoft.wdjava.core.resources.messages.MessageBuilder;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.math.BigDecimal;

public final class NumberFormatter {

	/**
	 * Built once at class load: each literal goes through toCharArrayFlipped and then xorChars.
	 * Index 0 supplies the message for an out-of-range width or precision.
	 */
	private static final String[] messages = {

			/* 0 */xorChars(toCharArrayFlipped("")),
			/* 1 */xorChars(toCharArrayFlipped("")),
			/* 2 */xorChars(toCharArrayFlipped("")),
			/* 3 */xorChars(toCharArrayFlipped(""))
		};

	/**
	 * A null or empty spec falls back to WDChaine's own double constructor; any other spec is laid
	 * out by formatWithSpec.
	 */
	public static final WDChaine format(double n, String format) {
		if (format == null || format.equals("")) {
			return new WDChaine(n);
		} else {
			return new WDChaine(formatWithSpec(n, format));
		}
	}

	/**
	 * Splits n into a mantissa and a power of ten, lays the mantissa out with formatFraction in
	 * the width left after the exponent's reserve, appends the exponent's magnitude and re-pads to
	 * iWidth.
	 */
	private static final String formatExponent(boolean bLeftAlign, boolean bForceSign, boolean bPadZero, int iWidth, int iPrecision, boolean bUseGroupSeparator,
			double n, char decimalSep) {
		double dN = n;
		int iExponent = (int) StrictMath.floor(StrictMath.log10(StrictMath.abs(dN)));
		// For n == 0, log10 gives -Infinity, which floor keeps and the int cast turns into
		// Integer.MIN_VALUE; resetting to 0 makes the division by 10^0 leave n unchanged.
		if (iExponent == Integer.MIN_VALUE) {
			iExponent = 0;
		}
		// Example: 12345 has floor(log10) 4 and becomes 1.2345; 0.05 has floor(log10) -2 and
		// becomes 5.0.
		dN /= StrictMath.pow(10, iExponent);

		// Réserve la place du marqueur et des chiffres de l'exposant
		String strLine = formatFraction(bLeftAlign, bForceSign, bPadZero, iWidth - ((iExponent < 10) ? 3 : 2) - ((StrictMath.abs(iExponent) + "").length()), iPrecision,
				bUseGroupSeparator, dN, decimalSep);

		// Trailing spaces from a left-aligned mantissa are dropped so the exponent follows the
		// digits directly; the loop below restores the width.
		while (strLine.charAt(strLine.length() - 1) == ' ') {
			strLine = strLine.substring(0, strLine.length() - 1);
		}

		strLine += "";
		if (iExponent >= 0) {
			strLine += "";
		} else {
			strLine += "";
		}
		if (iExponent < 10) {
			strLine += "";
		}

		// The iExponent >= 0 branch above handles the exponent's sign, so only its magnitude is
		// written here.
		strLine += (StrictMath.abs(iExponent));

		// Pads with spaces on the right when left-aligned, otherwise on the left; output longer
		// than iWidth is never cut.
		while (strLine.length() < iWidth) {
			strLine = ((bLeftAlign) ? strLine + " " : " " + strLine);
		}

		return strLine;
	}

	private static final String formatDecimal(boolean bLeftAlign, boolean bForceSign, boolean bPadZero, int iWidth, boolean bUseGroupSeparator, double n) {
		return formatWithRadix(bLeftAlign, bForceSign, bPadZero, iWidth, bUseGroupSeparator, n, 10);
	}

	/**
	 * iLength tracks the visible length, including a reserved sign position, so padding can be
	 * decided before the sign is inserted. A radix other than 8, 10 or 16 leaves strLine empty.
	 */
	private static final String formatWithRadix(final boolean bLeftAlign, final boolean bForceSign, boolean bPadZero, int iWidth,
			final boolean bUseGroupSeparator, final double n, int iRadix) {
		String strLine = "";
		String strDecimals = "";
		int iLength = 0;

		// Base 10 writes |n| truncated toward zero, and the sign is added at the end; hex and
		// octal format the long's two's-complement bits, so negatives come out as 16 hex or 22
		// octal digits.
		if (iRadix == 10) {
			strLine = Long.toString((long) StrictMath.abs(n), iRadix);
		} else if (iRadix == 16) {
			strLine = Long.toHexString((long) n);
		} else if (iRadix == 8) {
			strLine = Long.toOctalString((long) n);
		}
		iLength = strLine.length();

		if (iRadix == 10) {
			if (bForceSign || n < 0) {
				iLength++;
			}

			if (bUseGroupSeparator) {
				final char nSeparator = LocaleSettings.thousandsSeparator;

				int i = 0;
				// Builds groups of three from the right, each followed by a separator. For
				// "1234567": "567,", then "234,567,", then "1,234,567,". The start index is
				// clamped at 0 for a short leading group.
				while (i < StrictMath.ceil(strLine.length() / 3.0)) {
					strDecimals = strLine.substring(((strLine.length() - 3 * (i + 1)) >= 0) ? (strLine.length() - 3 * (i + 1)) : 0, strLine.length() - 3 * i)
							+ nSeparator + strDecimals;
					iLength++;
					i++;
				}

				strDecimals = strDecimals.substring(0, strDecimals.length());

				// Strips the trailing separator, giving "1,234,567". iLength went up once per
				// group and comes back down once at 107: 7 + 3 - 1 = 9.
				while (strDecimals.charAt(strDecimals.length() - 1) == nSeparator) {
					strDecimals = strDecimals.substring(0, strDecimals.length() - 1);
				}

				strLine = strDecimals;
				iLength--;
			}
		}

		if (iLength < iWidth) {
			if (bLeftAlign) {
				while (iLength < iWidth) {
					strLine += " ";
					iLength++;
				}
			} else if (bPadZero) {
				while (iLength < iWidth) {
					// With grouping, zero-padding inserts a space wherever (length + 1) is a
					// multiple of 4, keeping the group boundaries.
					strLine = ((bUseGroupSeparator && (((strLine.length() + 1) % 4) == 0) ? " "
							: "")) + strLine;
					iLength++;
				}
			} else {
				while (iLength < iWidth) {
					strLine = "" + strLine;
					iLength++;
				}
			}
		}

		// Skips leading padding so the sign is placed just before the first digit.
		if ((bForceSign || n < 0) && iRadix == 10) {
			int i = 0;
			while (strLine.charAt(i) == ' ' && i < iLength) {
				i++;
			}
			strLine = strLine.substring(0, i) + ((n < 0) ? "" : "") + strLine.substring(i, strLine.length());
		} else if (iRadix != 10 && n < 0 && iWidth > 0) {
			strLine = strLine.substring(strLine.length() - iWidth, strLine.length());
		}

		return strLine;
	}

	/**
	 * Each char is XORed in place with a key picked by index modulo 5; the result is interned.
	 */
	private static String xorChars(char[] n) {
		int nLenght = n.length;
		int i = 0;
		while (nLenght > i) {
			char c;
			char nKey = n[i];
			switch (i % 0x5) {
				case 0:
					c = '\004';
					break;

				case 1:
					c = 'k';
					break;

				case 2:
					c = 'r';
					break;

				case 3:
					c = 'c';
					break;
				default:
					c = 0x6;
			}
			n[i] = (char) (c ^ nKey);
			i++;
		}
		return new String(n).intern();
	}

	/**
	 * Copies the characters; only a one-character value gets its character XORed with 0x6 before
	 * xorChars runs.
	 */
	private static char[] toCharArrayFlipped(String value) {
		final char[] chars = value.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x6;
		}
		return chars;
	}

	private static String formatWithSpec(double n, String format) {
		String strFormat = format;
		boolean bLeftAlign = false,
		bForceSign = false,
		bPadWithZeroes = false,
		bUseDigitGrouping = false;
		boolean bContinue = true;

		// '+' and '-' can repeat in any order, but a '0' ends the flag scan, so a '+' or '-' after
		// it is not read as a flag.
		do {
			char c = strFormat.charAt(0);
			if (c == '+') {
				strFormat = strFormat.substring(1, strFormat.length());
				bForceSign = true;
				bContinue = true;
			} else if (c == '-') {
				strFormat = strFormat.substring(1, strFormat.length());
				bLeftAlign = true;
				bContinue = true;
			} else if (c == '0') {
				strFormat = strFormat.substring(1, strFormat.length());
				bPadWithZeroes = true;
				bContinue = false;
			} else {
				bContinue = false;
			}
		} while (bContinue == true);
		// The grouping suffix is tested before the conversion letter, so it follows the letter, as
		// in "10ds".
		if (strFormat.charAt(strFormat.length() - 1) == 's' || strFormat.charAt(strFormat.length() - 1) == 'S') {
			strFormat = strFormat.substring(0, strFormat.length() - 1);
			bUseDigitGrouping = true;
		}

		char cFormat = '\0';
		cFormat = strFormat.length() > 0 ? strFormat.charAt(strFormat.length() - 1) : (char) 0;
		// An empty remainder yields char 0, so it joins any other unknown last character in
		// defaulting to 'f'. That character is then left in strFormat.
		if (cFormat != 'd' && cFormat != 'e' && cFormat != 'f' && cFormat != 'o' && cFormat != 'x' && cFormat != 'D' && cFormat != 'E' && cFormat != 'F'
				&& cFormat != 'O' && cFormat != 'X') {
			cFormat = 'f';
		} else {
			strFormat = strFormat.substring(0, strFormat.length() - 1);
		}

		// The whole remainder, precision included, is passed to NumberParser.parseInt.
		int iWidth = NumberParser.parseInt(strFormat);
		if (iWidth > 100) {
			throw new NumberFormatException(MessageBuilder.formatMessage(messages[0], new String[0]));
		}

		int iPrecision = 6;
		char decimalSep = '.';
		// The first branch keeps '.' and the second selects ',' as the decimal separator; in both,
		// empty precision text means 6.
		if (strFormat.indexOf("") != -1) {
			String strPrecision = strFormat.substring(strFormat.indexOf("") + 1, strFormat.length());
			iPrecision = strPrecision.length() != 0 ? NumberParser.parseInt(strPrecision) : 6;
			decimalSep = '.';
		} else if (strFormat.indexOf("") != -1) {
			String strPrecision = strFormat.substring(strFormat.indexOf("") + 1, strFormat.length());
			iPrecision = strPrecision.length() == 0 ? 6 : NumberParser.parseInt(strPrecision);
			decimalSep = ',';
		}

		if (iPrecision > 100) {
			throw new NumberFormatException(MessageBuilder.formatMessage(messages[0], new String[0]));
		}

		// Uppercase 'E' and 'X' reuse the lowercase layout and uppercase the whole result. 'd'
		// rounds to the nearest integer first, while 'o' passes n as is, so its fraction is
		// truncated.
		if (cFormat == 'f' || cFormat == 'F') {
			return formatFraction(bLeftAlign, bForceSign, bPadWithZeroes, iWidth, iPrecision, bUseDigitGrouping, n, decimalSep);
		} else if (cFormat == 'e') {
			return formatExponent(bLeftAlign, bForceSign, bPadWithZeroes, iWidth, iPrecision, bUseDigitGrouping, n, decimalSep);
		} else if (cFormat == 'E') {
			return formatExponent(bLeftAlign, bForceSign, bPadWithZeroes, iWidth, iPrecision, bUseDigitGrouping, n, decimalSep).toUpperCase();
		} else if (cFormat == 'o' || cFormat == 'O') {
			return formatWithRadix(bLeftAlign, bForceSign, bPadWithZeroes, iWidth, bUseDigitGrouping, n, 8);
		} else if (cFormat == 'd' || cFormat == 'D') {
			return formatDecimal(bLeftAlign, bForceSign, bPadWithZeroes, iWidth, bUseDigitGrouping, StrictMath.round(n));
		} else if (cFormat == 'x') {
			return formatHex(bLeftAlign, bForceSign, bPadWithZeroes, iWidth, bUseDigitGrouping, n);
		} else if (cFormat == 'X') {
			return formatHex(bLeftAlign, bForceSign, bPadWithZeroes, iWidth, bUseDigitGrouping, n).toUpperCase();
		} else {
			return "";
		}
	}

	/**
	 * Rounds the fraction to iPrecision digits and carries into the integer part when that
	 * rounding reaches 1. Example: 2.9996 at precision 3 gives round(999.6) = 1000, so 3.9996 is
	 * passed on and truncated to 3. For -2.9996 the value passed is -3.9996.
	 */
	private static final String formatFraction(boolean bLeftAlign, boolean bForceSign, boolean bPadZero, int iWidth, int iPrecision,
			boolean bUseGroupSeparator, double n, char decimalSep) {
		double dFractionalPart = StrictMath.abs(n) - StrictMath.floor(StrictMath.abs(n));
		double dFractionalPart2 = StrictMath.round(dFractionalPart * StrictMath.pow(10, iPrecision));
		double dGreaterOne = dFractionalPart2 / StrictMath.pow(10, iPrecision);
		double dFloatingPoint = (dGreaterOne >= 1.0) ? ((n < 0) ? n - 1.0 : n + 1.0) : n;

		// Chiffres après le "0." de la partie fractionnaire arrondie
		String strDecimals = BigDecimal.valueOf(dGreaterOne).toPlainString();
		strDecimals = strDecimals.substring(2, strDecimals.length());

		// Leaves room for the separator and the decimals: width 10 with precision 2 leaves 7 for
		// the integer part.
		String strLine = formatDecimal(bLeftAlign, bForceSign, bPadZero, iWidth - (iPrecision + 1), bUseGroupSeparator, dFloatingPoint);

		if (bLeftAlign) {
			while (strLine.charAt(strLine.length() - 1) == ' ') {
				strLine = strLine.substring(0, strLine.length() - 1);
			}
		}
		// Any padding added by formatWithRadix is removed so that the loop at 293 alone decides
		// alignment; the sign stays attached to the digits.
		while (strLine.charAt(0) == ' ') {
			strLine = strLine.substring(1);
		}

		// Precision 0 omits the separator altogether; otherwise exactly iPrecision decimals are
		// kept.
		if (iPrecision > 0) {
			strLine = strLine + decimalSep;
			while (strDecimals.length() < iPrecision) {
				strDecimals = strDecimals + "";
			}
			strLine += strDecimals.substring(0, iPrecision);
		}

		// When the value is neither left-aligned nor zero-padded, spaces are prepended until
		// iWidth is reached.
		while (strLine.length() < iWidth) {
			strLine = bLeftAlign ? strLine + (bPadZero ? "" : "") : (bPadZero ? "" : " ") + strLine;
		}

		return strLine;
	}

	/**
	 * Long.toHexString gives lowercase digits; the 'X' branch uppercases them.
	 */
	private static final String formatHex(boolean bLeftAlign, boolean bForceSign, boolean bPadZero, int iWidth, boolean bUseGroupSeparator, double n) {
		return formatWithRadix(bLeftAlign, bForceSign, bPadZero, iWidth, bUseGroupSeparator, n, 16);
	}

}
