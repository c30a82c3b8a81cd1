package cylaza.model.bean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

/**
 * Item de uma entrada de material.
 */
public interface ItemEntrada {

	/**
	 * @return a chave do item.
	 */
	Integer getIdItemEntrada();

	/**
	 * @return o dia em que o item foi lançado.
	 */
	Date getDataInclusao();

	/**
	 * @return a quantidade de embalagens recebidas.
	 */
	BigDecimal getQuantidade();

	/**
	 * @return o valor de cada embalagem.
	 */
	BigDecimal getValor();

	/**
	 * @return a linha de estoque que o item alimenta.
	 */
	ItemEstoque getItemEstoque();

	/**
	 * @return o item de empenho recebido, ou null.
	 */
	EmpenhoProduto getItemEmpenho();

	/**
	 * @return os estornos deste item.
	 */
	Set<ItemEstornoEntrada> getItemEstornoEntradas();
}
