/*
 * Persists one line of an Entrada: the quantity and value received for a stock item, the Entrada
 * it belongs to, the responsible user, an optional EmpenhoProduto link and the reversal lines made
 * against it. Equality compares content rather than the id alone, and looks into the linked stock
 * item when both sides have one. The hash uses only the line's own fields, so equal lines always
 * share a hash. Reversal lines point to this line through their own itemEntrada property.
 */
package cylaza.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza.common.ejb.user.Usuario;

import cylaza_base.model.bean.UsuarioMistoBean;

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "item_entrada")
public class ItemEntradaBean implements Serializable, ItemEntrada {

	private static final long serialVersionUID = 1090717945L;

	private Integer idItemEntrada;

	private Date dataInclusao;

	private BigDecimal quantidade;

	private BigDecimal valor;

	private Usuario usuario;

	private ItemEstoque itemEstoque;

	private Entrada entrada;

	private Set<ItemEstornoEntrada> itemEstornoEntradas;

	private EmpenhoProduto itemEmpenho;

	/**
	 * Takes the concrete stock item bean, not the interface, and leaves the EmpenhoProduto link
	 * unset.
	 */
	public ItemEntradaBean(Date dataInclusao, BigDecimal quantidade,
			BigDecimal valor, Usuario usuario,
			ItemEstoqueBean itemEstoque, Entrada entrada,
			Set<ItemEstornoEntrada> itemEstornoEntradas) {
		this.dataInclusao = dataInclusao;
		this.quantidade = quantidade;
		this.valor = valor;
		this.usuario = usuario;
		this.itemEstoque = itemEstoque;
		this.entrada = entrada;
		this.itemEstornoEntradas = itemEstornoEntradas;
	}

	public ItemEntradaBean() {
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "id_item_entrada")
	public Integer getIdItemEntrada() {
		return this.idItemEntrada;
	}

	public void setIdItemEntrada(Integer idItemEntrada) {
		this.idItemEntrada = idItemEntrada;
	}

	/**
	 * Stored as a DATE, so the time part is dropped on save.
	 */
	@Column(name = "data_inclusao", length = 4, nullable = false)
	@Temporal(TemporalType.DATE)
	public Date getDataInclusao() {
		return this.dataInclusao;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	/**
	 * Both amounts are BigDecimal and required; equals compares them with BigDecimal.equals, so a
	 * quantity of 1.0 and one of 1.00 count as different.
	 */
	@Column(name = "quantidade", length = 8, nullable = false, scale = 2)
	public BigDecimal getQuantidade() {
		return this.quantidade;
	}

	public void setQuantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}

	@Column(name = "valor", length = 8, nullable = false, scale = 2)
	public BigDecimal getValor() {
		return this.valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	@ManyToOne(targetEntity = UsuarioMistoBean.class)
	@JoinColumn(name = "id_usuario_responsavel", nullable = false)
	public Usuario getUsuario() {
		return this.usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	@ManyToOne(targetEntity = ItemEstoqueBean.class)
	@JoinColumn(name = "id_item_estoque", nullable = false)
	@Fetch(FetchMode.JOIN)
	public ItemEstoque getItemEstoque() {
		return this.itemEstoque;
	}

	public void setItemEstoque(ItemEstoque itemEstoque) {
		this.itemEstoque = itemEstoque;
	}

	@ManyToOne(targetEntity = EntradaBean.class)
	@JoinColumn(name = "id_entrada", nullable = false)
	@Fetch(FetchMode.JOIN)
	public Entrada getEntrada() {
		return this.entrada;
	}

	public void setEntrada(Entrada entrada) {
		this.entrada = entrada;
	}

	/**
	 * Not cascaded, so reversal lines are saved on their own and must reference this line.
	 */
	@OneToMany(targetEntity = ItemEstornoEntradaBean.class, mappedBy = "itemEntrada")
	@Fetch(FetchMode.JOIN)
	public Set<ItemEstornoEntrada> getItemEstornoEntradas() {
		return this.itemEstornoEntradas;
	}

	public void setItemEstornoEntradas(
			Set<ItemEstornoEntrada> itemEstornoEntradas) {
		this.itemEstornoEntradas = itemEstornoEntradas;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idItemEntrada", getIdItemEntrada()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ItemEntradaBean))
			return false;
		ItemEntrada castOther = (ItemEntrada) other;
		// Compares id, inclusion date, quantity, value and the EmpenhoProduto link; two lines
		// whose ids are both null but whose other fields match therefore compare equal.
		EqualsBuilder equalsBuilder = new EqualsBuilder().append(
				getIdItemEntrada(), castOther.getIdItemEntrada()).append(
				getDataInclusao(), castOther.getDataInclusao()).append(
				getQuantidade(), castOther.getQuantidade()).append(getValor(),
				castOther.getValor()).append(getItemEmpenho(),
				castOther.getItemEmpenho());
		// The stock comparison runs only when both sides have a stock item; if only one does, that
		// difference is ignored. A present stock item must have a non-null product item, or this
		// dereference throws.
		if (getItemEstoque() != null && castOther.getItemEstoque() != null) {
			equalsBuilder.append(getItemEstoque().getDataValidade(),
					castOther.getItemEstoque().getDataValidade()).append(
					getItemEstoque().getItemProduto().getIdItemProduto(),
					castOther.getItemEstoque().getItemProduto()
							.getIdItemProduto());

		}
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses only the fields compared unconditionally in equals and leaves out the stock item's
		// fields, which keeps equal lines on equal hashes.
		return new HashCodeBuilder().append(getIdItemEntrada()).append(
				getDataInclusao()).append(getQuantidade()).append(getValor())
				.append(getItemEmpenho()).toHashCode();
	}

	/**
	 * No nullable constraint, so an entry line may have no EmpenhoProduto link.
	 */
	@ManyToOne(targetEntity = EmpenhoProdutoBean.class)
	@JoinColumn(name = "id_empenho_produto")
	public EmpenhoProduto getItemEmpenho() {
		return itemEmpenho;
	}

	public void setItemEmpenho(EmpenhoProduto itemEmpenho) {
		this.itemEmpenho = itemEmpenho;
	}

}
