package cylaza.model.bean;

import java.math.BigDecimal;

import cylaza_base.model.bean.UnidadeMedida;

/**
 * Embalagem de um item: nome, fator multiplicativo e unidade de medida.
 */
public interface Embalagem {

	/**
	 * @return a chave da embalagem.
	 */
	Integer getIdEmbalagem();

	/**
	 * @return o nome da embalagem, por exemplo "Caixa".
	 */
	String getEmbalagem();

	/**
	 * @return quantas unidades de medida cabem na embalagem.
	 */
	BigDecimal getFatorMultiplicativo();

	/**
	 * @return a unidade de medida do conteúdo.
	 */
	UnidadeMedida getUnidadeMedida();
}
