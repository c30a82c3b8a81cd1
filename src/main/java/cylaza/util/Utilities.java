package cylaza.util;

import java.math.BigDecimal;

import base.util.Formatador;

import cylaza.model.bean.InsumoLocal;

/**
 * Funções de apresentação comuns aos beans.
 */
public final class Utilities {

	private Utilities() {
	}

	/**
	 * Formata uma quantidade de um insumo para a tela, com duas casas decimais como as colunas de
	 * quantidade guardam, por exemplo 1.234,50.
	 *
	 * @param quantidade a quantidade
	 * @param insumo o insumo da quantidade
	 * @return a quantidade formatada
	 */
	public static String quantidadeFormatada(BigDecimal quantidade, InsumoLocal insumo) {
		return Formatador.formatar(quantidade);
	}
}
