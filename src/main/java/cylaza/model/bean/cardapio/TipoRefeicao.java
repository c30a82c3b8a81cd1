package cylaza.model.bean.cardapio;

import cylaza.model.bean.TipoRefeicaoDescricao;

/**
 * Tipo de refeição do cardápio.
 */
public interface TipoRefeicao {

	/**
	 * @return a descrição da refeição.
	 */
	String getDescricao();

	/**
	 * @param descricao a descrição da refeição.
	 */
	void setDescricao(String descricao);

	/**
	 * @return a ordem em que a refeição é exibida.
	 */
	Integer getOrdemExibicao();

	/**
	 * @return qual das refeições contadas este tipo é.
	 */
	TipoRefeicaoDescricao getTipoRefeicaoDescricao();

	/**
	 * @param tipoRefeicaoDescricao qual das refeições contadas este tipo é.
	 */
	void setTipoRefeicaoDescricao(TipoRefeicaoDescricao tipoRefeicaoDescricao);
}
