/*
 * Maps one row of empenho_produto_fechamento, tying an empenho, a product, a packaging and a
 * fechamento to a unit price and a quantity still to be liquidated. All mapping annotations sit on
 * the getters, so the provider uses property access, and the two @Transient aliases expose the
 * stored price and quantity under the getValor and getQtdeSaldo names that EmpenhoProdutoBean also
 * has. Neither equals nor hashCode is overridden, so two instances are equal only when they are
 * the same object.
 */
package cylaza.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza.model.bean.insumo.ProdutoLocal;
import cylaza.model.bean.insumo.ProdutoLocalBean;

import cylaza_base.model.bean.FechamentoUnidadeMilitar;

/**
 * Item de produto de empenho vinculado a um fechamento.
 */
@Entity
@Table (name = "empenho_produto_fechamento")
public class EmpenhoProdutoFechamentoBean implements Serializable,
		EmpenhoProdutoFechamento {

	// Fields    
	private static final long serialVersionUID = 104829368L;
	
	private Integer idEmpenhoProdutoFechamento;
	private Empenho empenho;
	private ProdutoLocal produto;
	private FechamentoUnidadeMilitar fechamento;
	private BigDecimal preco;
	private Embalagem embalagem;
	private BigDecimal qtdeLiquidar;
	
    // Constructors

	/** default constructor */
	public EmpenhoProdutoFechamentoBean() {
	}
	
	// Unlike EmpenhoProdutoBean, this join column is not declared non-null, so the mapping allows
	// a row without packaging; the same holds for fechamento, empenho and produto here.
	@ManyToOne (targetEntity = EmbalagemBean.class)
	@JoinColumn (name = "id_embalagem")
	@Fetch (FetchMode.JOIN)
	public Embalagem getEmbalagem() {
		return this.embalagem;
	}
	
	/**
	 * @param embalagem the embalagem to set
	 */
	public void setEmbalagem(final Embalagem embalagem) {
		this.embalagem = embalagem;
	}
	
	// The property type is the FechamentoUnidadeMilitar interface, so targetEntity names the
	// concrete local entity the provider maps the id_fechamento key to.
	@ManyToOne (targetEntity = FechamentoUnidadeMilitarLocalBean.class)
	@JoinColumn (name = "id_fechamento")
	@Fetch (FetchMode.JOIN)
	public FechamentoUnidadeMilitar getFechamento() {
		return this.fechamento;
	}
	
	/**
	 * @param fechamento the fechamento to set
	 */
	public void setFechamento(final FechamentoUnidadeMilitar fechamento) {
		this.fechamento = fechamento;
	}
	
	// Integer id generated from a database sequence on insert; it stays null on a new bean until
	// the bean is persisted.
	@Id    
	@GeneratedValue (strategy = GenerationType.SEQUENCE)
	@Column(name="id_empenho_produto_fechamento")	
	/**
	 * @return the idEmpenhoProdutoFechamento
	 */
	public Integer getIdEmpenhoProdutoFechamento() {
		return idEmpenhoProdutoFechamento;
	}
		
	/**
	 * @param idEmpenhoProdutoFechamento the idEmpenhoProdutoFechamento to set
	 */
	public void setIdEmpenhoProdutoFechamento(
			final Integer idEmpenhoProdutoFechamento) {
		this.idEmpenhoProdutoFechamento = idEmpenhoProdutoFechamento;
	}
	
	@ManyToOne(targetEntity = EmpenhoBean.class)
	@JoinColumn (name = "numero_empenho")
	@Fetch (FetchMode.JOIN)
	public Empenho getEmpenho() {
		return this.empenho;
	}
	
	/**
	 * @param empenho the empenho to set
	 */
	public void setEmpenho(final Empenho empenho) {
		this.empenho = empenho;
	}

	// Non-null column with two decimal places; getValor returns this same value.
	@Column(name="preco", nullable = false, length = 8, scale = 2)
	public BigDecimal getPreco() {
		return this.preco;
	}
	
	/**
	 * @param preco the preco to set
	 */
	public void setPreco(final BigDecimal preco) {
		this.preco = preco;
	}
	
	@ManyToOne (targetEntity = ProdutoLocalBean.class)
	@JoinColumn (name = "id_produto")
	@Fetch (FetchMode.JOIN)
	public ProdutoLocal getProduto() {
		return this.produto;
	}
	
	/**
	 * @param produto the produto to set
	 */
	public void setProduto(final ProdutoLocal produto) {
		this.produto = produto;
	}
	
	// Non-null column read back by getQtdeSaldo as well, so both names always report one stored
	// quantity.
	@Column(name="qtde_liquidar", nullable = false, length = 8, scale = 2)
	public BigDecimal getQtdeLiquidar() {
		return this.qtdeLiquidar;
	}
	
	/**
	 * @param qtdeLiquidar the qtdeLiquidar to set
	 */
	public void setQtdeLiquidar(final BigDecimal qtdeLiquidar) {
		this.qtdeLiquidar = qtdeLiquidar;
	}
	
	/**
	 * Alias do método {@link #getQtdeLiquidar()}.
	 * 
	 * @return Qtde a liquidar.
	 */
	@Transient
	public BigDecimal getQtdeSaldo() {
		// No copy or conversion: the result is whatever setQtdeLiquidar stored, null included;
		// @Transient keeps the provider from treating qtdeSaldo as a second persistent property.
		return getQtdeLiquidar();
	}
	
	/**
	 * Alias do método {@link #getPreco()}.
	 * @return Preço do item.
	 */
	@Transient
	public BigDecimal getValor() {
		// @Transient means no separate valor column is expected; the result is the stored preco,
		// null on a fresh bean.
		return getPreco();
	}
}
