/*
 * Stand-in for the outside base framework's base.util.NumberUtils, which can't be had: a small
 * replacement written from its callers in this project.
 */
package base.util;

import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Contextos numéricos comuns.
 */
public final class NumberUtils {

	/** Dez dígitos significativos, arredondando metade para cima. */
	public static final MathContext mcScale10 = new MathContext(10, RoundingMode.HALF_UP);

	private NumberUtils() {
	}
}
