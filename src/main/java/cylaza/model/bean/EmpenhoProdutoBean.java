/*
 * Maps one product line of an empenho to the empenho_produto table: a unit value, the quantity
 * received, a remaining saldo, and links to the product, its packaging and the owning empenho.
 * receber and devolver move the saldo down and up, recebido reports when it is exactly zero, and
 * the total getters multiply the stored quantities by valor. Annotations sit on the getters, so
 * the persistence provider reads and writes state through these accessors, and each derived getter
 * is marked @Transient to stay out of the mapping. Equality rests on the product, packaging and
 * empenho links, not on the generated id.
 */
package cylaza.model.bean;

import base.util.Formatador;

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
import javax.persistence.Version;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza.model.bean.insumo.ProdutoLocal;
import cylaza.model.bean.insumo.ProdutoLocalBean;
import cylaza.util.Utilities;

/**
 * Item de produto de um empenho.
 */
@Entity
@Table(name="empenho_produto")
public class EmpenhoProdutoBean implements Serializable, EmpenhoProduto {

	// Fields 

	private static final long serialVersionUID = 1320813416L;
	private Long idEmpenhoProduto;
	private BigDecimal valor;
	private BigDecimal qtdeRecebida;
	/**
	 * Remaining quantity of the line; receber subtracts from it and devolver adds back, while
	 * qtdeRecebida is only changed through the constructors and its setter.
	 */
	private BigDecimal qtdeSaldo;
	private ProdutoLocal produto;
	private Embalagem embalagem;
	private Empenho empenho;
	private Integer versao;

	// Constructors

	/** full constructor */
	public EmpenhoProdutoBean(
		Long id, BigDecimal valor, BigDecimal qtdeRecebida, BigDecimal qtdeSaldo, ProdutoLocal produto) {
		
		// Leaves embalagem, empenho and versao null; embalagem and empenho map to non-null join
		// columns, so both must be set before the bean is persisted.
		this.idEmpenhoProduto = id;
		this.valor = valor;
		this.qtdeRecebida = qtdeRecebida;
		this.qtdeSaldo = qtdeSaldo;
		this.produto = produto;
	}

	/** default constructor */
	public EmpenhoProdutoBean() {
	}

	/** minimal constructor */
	public EmpenhoProdutoBean(
		Long id, BigDecimal valor, BigDecimal qtdeRecebida, BigDecimal qtdeSaldo) {
		
		// Also leaves produto null, so getDescricao throws NullPointerException until setProduto
		// is called.
		this.idEmpenhoProduto = id;
		this.valor = valor;
		this.qtdeRecebida = qtdeRecebida;
		this.qtdeSaldo = qtdeSaldo;
	}

	// Property accessors
	@Id
	@GeneratedValue (strategy = GenerationType.SEQUENCE)
	@Column(name = "id_empenho_produto")
	/**
	 * @return the idEmpenhoProduto
	 */
	public Long getIdEmpenhoProduto() {
		return idEmpenhoProduto;
	}
		
	/**
	 * @param idEmpenhoProduto the idEmpenhoProduto to set
	 */
	public void setIdEmpenhoProduto(final Long idEmpenhoProduto) {
		this.idEmpenhoProduto = idEmpenhoProduto;
	}

	@Column(name="valor", length = 8, scale = 2, nullable=false)	
	public BigDecimal getValor() {
		return this.valor;
	}
	
	/**
	 * @param valor the valor to set
	 */
	public void setValor(final BigDecimal valor) {
		this.valor = valor;
	}

	@Column(name="qtde_recebida", length = 8, scale = 2,nullable=false)	
	public BigDecimal getQtdeRecebida() {
		return this.qtdeRecebida;
	}

	/**
	 * @param qtdeRecebida the qtdeRecebida to set
	 */
	public void setQtdeRecebida(final BigDecimal qtdeRecebida) {
		this.qtdeRecebida = qtdeRecebida;
	}

	@Column(name="qtde_saldo", length = 8, scale = 2, nullable=false)	
	public BigDecimal getQtdeSaldo() {
		return this.qtdeSaldo;
	}

	/**
	 * @param qtdeSaldo the qtdeSaldo to set
	 */
	public void setQtdeSaldo(final BigDecimal qtdeSaldo) {
		this.qtdeSaldo = qtdeSaldo;
	}
	
	/**
	 * FetchMode.JOIN makes Hibernate load the product in the same SQL query as this row instead of
	 * a separate select.
	 */
	@ManyToOne(targetEntity = ProdutoLocalBean.class)
	@JoinColumn(name = "id_produto")
	@Fetch(FetchMode.JOIN)
	public ProdutoLocal getProduto() {
		return produto;
	}

	/**
	 * @param produto the produto to set
	 */
	public void setProduto(final ProdutoLocal produto) {
		this.produto = produto;
	}

	@ManyToOne(targetEntity = EmbalagemBean.class)
	@JoinColumn(name = "id_embalagem", nullable=false)
	@Fetch(FetchMode.JOIN)
	public Embalagem getEmbalagem() {
		return embalagem;
	}

	/**
	 * @param embalagem the embalagem to set
	 */
	public void setEmbalagem(final Embalagem embalagem) {
		this.embalagem = embalagem;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EmpenhoProdutoBean [id=");
		builder.append(this.idEmpenhoProduto);
		builder.append(", produto=");
		builder.append(this.produto);
		builder.append(", embalagem=");
		builder.append(this.embalagem);
		builder.append(", empenho=");
		builder.append(this.empenho);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * Optimistic-lock counter: the provider increments it on each update and rejects a write made
	 * from a stale copy of the row.
	 */
	@Version
	@Column (name = "versao")
	public Integer getVersao() {
		return versao;
	}
	
	/**
	 * @param versao the versao to set
	 */
	public void setVersao(final Integer versao) {
		this.versao = versao;
	}

	@Transient
	public String getQtdeRecebidaFormatada() {
		return Utilities.quantidadeFormatada(qtdeRecebida, this.produto);
	}
	
	@Transient
	public String getQtdeSaldoFormatado() {
		return Utilities.quantidadeFormatada(qtdeSaldo, this.produto);
	}
	
	/**
	 * Total do valor empenhado (Valor * Quantidade recebida).
	 * @return Total do Valor empenhado em real.
	 */
	@Transient
	public BigDecimal getTotalEmpenhado() {
		
		// Throws NullPointerException if either value is null, as on a bean built with the default
		// constructor. Example: 10.00 received at 2.50 gives 25.0000, the scales of the two
		// factors adding up.
		return this.getQtdeRecebida().multiply(this.getValor());
	}
	
	/**
	 * Recebe um item do empenho, abatendo a quantidade do saldo.
	 * 
	 * @param quantidade Quantidade recebida.
	 */
	public void receber(final BigDecimal quantidade) {
		// Example: saldo 10 and quantidade 4 leave 6. No bound is checked, so a quantity above the
		// saldo leaves it negative, and a null quantidade or saldo throws NullPointerException.
		this.qtdeSaldo = this.qtdeSaldo.subtract(quantidade);
	}
	
	/**
	 * Devolve um item do empenho, somando a quantidade ao saldo.
	 * 
	 * @param quantidade Quantidade devolvida.
	 */
	public void devolver(final BigDecimal quantidade) {
		// Inverse of receber: devolver(4) after receber(4) restores the saldo to its earlier
		// value.
		this.qtdeSaldo = this.qtdeSaldo.add(quantidade);
	}
	
	/**
	 * Indica que o item de empenho foi recebido totalmente.
	 * 
	 * @return <b>true</b> caso o recebimento seja total.
	 */
	public boolean recebido() {
		// True only at a saldo of exactly zero; 0.40 still to receive yields false.
		return this.qtdeSaldo.signum() == 0;
	}
	
	@Transient
	public String getDescricao() {
		// Needs produto, embalagem and the embalagem's unidadeMedida to be set; any of them null
		// makes the chained calls throw NullPointerException.
		return Formatador.formatarDescricao (
				getProduto().getProduto(), getEmbalagem().getEmbalagem(),
				getEmbalagem().getFatorMultiplicativo(),
				getEmbalagem().getUnidadeMedida().getAbreviacaoUnidadeMedida()
		);
	}
	
	/**
	 * A quantidade de bens empenhados multiplicados pelo seus respectivos valores 
	 * (Quantidade Saldo x Valor).
	 * 
	 * @return Valor total do saldo.
	 */
	@Transient
	public BigDecimal getTotalSaldo() {
		// Same arithmetic as getTotalEmpenhado but on the saldo: saldo 6.00 at 2.50 gives 15.0000.
		return this.getQtdeSaldo().multiply(this.getValor());
	}
	
	@ManyToOne(targetEntity = EmpenhoBean.class)
	@JoinColumn(name = "numero_empenho", nullable=false)
	@Fetch(FetchMode.JOIN)	
	public Empenho getEmpenho() {
		return empenho;
	}

	/**
	 * @param empenho the empenho to set
	 */
	public void setEmpenho(final Empenho empenho) {
		this.empenho = empenho;
	}
	
	/*implementação do hashCode e equals*/
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes only the three associations, matching equals; changing embalagem, empenho or
		// produto while the bean sits in a HashSet or as a HashMap key leaves it filed under the
		// old hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.embalagem == null) ? 0 : this.embalagem.hashCode());
		result = prime * result + ((this.empenho == null) ? 0 : this.empenho.hashCode());
		result = prime * result + ((this.produto == null) ? 0 : this.produto.hashCode());
		return result;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Compares exact classes, so an instance of any subclass is never equal to a plain
		// EmpenhoProdutoBean even with the same links.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		EmpenhoProdutoBean other = (EmpenhoProdutoBean) obj;
		// Two lines with the same embalagem, empenho and produto are equal even when their ids or
		// quantities differ; two nulls in the same field count as a match.
		if (this.embalagem == null) {
			if (other.embalagem != null) {
				return false;
			}
		} else if (!this.embalagem.equals(other.embalagem)) {
			return false;
		}
		if (this.empenho == null) {
			if (other.empenho != null) {
				return false;
			}
		} else if (!this.empenho.equals(other.empenho)) {
			return false;
		}
		if (this.produto == null) {
			if (other.produto != null) {
				return false;
			}
		} else if (!this.produto.equals(other.produto)) {
			return false;
		}
		return true;
	}
}
