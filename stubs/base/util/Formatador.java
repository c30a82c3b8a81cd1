/*
 * Stand-in for the outside base framework's base.util.Formatador, which can't be had: a small
 * replacement written from its callers in this project.
 */
package base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formata números na notação brasileira (ponto nos milhares, vírgula nos decimais) e ajusta
 * escalas arredondando metade para cima.
 */
public final class Formatador {

	private static final DecimalFormatSymbols BRASIL = DecimalFormatSymbols.getInstance(new Locale("pt", "BR"));

	private Formatador() {
	}

	/**
	 * @param valor o valor
	 * @return o valor com duas casas, por exemplo "1.234,50"
	 */
	public static String formatar(BigDecimal valor) {
		return formatar(valor, "#,##0.00");
	}

	/**
	 * @param valor o valor
	 * @return o valor com três casas, por exemplo "12,000"
	 */
	public static String formatar3Casas(BigDecimal valor) {
		return formatar(valor, "#,##0.000");
	}

	/**
	 * Descreve um produto numa embalagem, por exemplo "Arroz - Caixa / 12,000 / kg".
	 *
	 * @param produto o nome do produto
	 * @param embalagem o nome da embalagem
	 * @param fator o fator multiplicativo da embalagem
	 * @param unidade a abreviação da unidade de medida
	 * @return a descrição
	 */
	public static String formatarDescricao(String produto, String embalagem, BigDecimal fator, String unidade) {
		return produto + " - " + embalagem + " / " + formatar3Casas(fator) + " / " + unidade;
	}

	/**
	 * @param valor o valor
	 * @return o valor com duas casas decimais
	 */
	public static BigDecimal scale(BigDecimal valor) {
		return scale(valor, 2);
	}

	/**
	 * @param valor o valor
	 * @param casas o número de casas decimais
	 * @return o valor com essas casas decimais
	 */
	public static BigDecimal scale(BigDecimal valor, int casas) {
		return valor.setScale(casas, RoundingMode.HALF_UP);
	}

	private static String formatar(BigDecimal valor, String padrao) {
		DecimalFormat formato = new DecimalFormat(padrao, BRASIL);
		formato.setRoundingMode(RoundingMode.HALF_UP);
		return formato.format(valor);
	}
}
