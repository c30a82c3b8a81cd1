/*
 * Extends the shared monthly closing entity, mapped to the fechamento table, with fields kept only
 * here: the responsible user, three free-text name fields, the per-item lines and an OutraUG
 * consumption value held in memory only. The twelve-argument constructor passes year, month and
 * totals straight to the inherited bean. Identity uses the inherited closing id. Item lines are
 * read through their own fechamento property and are not cascaded, so they are saved separately.
 */
package cylaza.model.bean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza.common.ejb.user.Usuario;

import cylaza_base.model.bean.FechamentoUnidadeMilitar;
import cylaza_base.model.bean.FechamentoUnidadeMilitarBean;
import cylaza_base.model.bean.UsuarioMistoBean;

@Entity
@Table(name = "fechamento")
public class FechamentoUnidadeMilitarLocalBean extends
		FechamentoUnidadeMilitarBean implements FechamentoUnidadeMilitarLocal {

	private static final long serialVersionUID = 54559850L;

	/**
	 * Held only in memory: its getter is transient, so the value is lost whenever the bean is
	 * reloaded from the table.
	 */
	private BigDecimal valorConsumoOutraUG;

	private Set<ItemFechamento> itemFechamentos;

	private Usuario usuario;

	/**
	 * Free-text values of up to 50 characters each, stored in their own nullable columns.
	 */
	private String ordenadorDespesas;
	private String controleInterno;
	private String nutricao;
	
	public FechamentoUnidadeMilitarLocalBean(int anoFechamento,
			int mesFechamento, BigDecimal valorEstoque,
			BigDecimal valorConsumo, BigDecimal valorCreditoRecebido,
			Date dataInclusao, BigDecimal valorCreditoDisponivel,
			BigDecimal valorEmpenhosLiquidar, BigDecimal valorMaterialRecebido,
			BigDecimal valorTotalEntrada, BigDecimal valorSaidaOutraUG,
			BigDecimal valorEntradaOutraUG) {
		super(anoFechamento, mesFechamento, valorEstoque, valorConsumo,
				valorCreditoRecebido, dataInclusao, valorCreditoDisponivel,
				valorEmpenhosLiquidar, valorMaterialRecebido,
				valorTotalEntrada, valorSaidaOutraUG, valorEntradaOutraUG);
	}

	/**
	 * Fills only the item lines; year, month and totals are left for the inherited setters.
	 */
	public FechamentoUnidadeMilitarLocalBean(
			Set<ItemFechamento> itemFechamentos) {
		this.itemFechamentos = itemFechamentos;
	}

	public FechamentoUnidadeMilitarLocalBean() {
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idFechamento", getIdFechamento()).toString();
	}

	/**
	 * Identity is the id inherited from the base class; a subclass can compare equal to this one,
	 * but this one only compares equal to that subclass when it is itself an instance of this
	 * class. An unsaved closing, with a null id, equals only itself.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof FechamentoUnidadeMilitarLocalBean))
			return false;
		FechamentoUnidadeMilitar castOther = (FechamentoUnidadeMilitar) other;
		if (getIdFechamento() == null)
			return this == other;
		// At this point this side's id is non-null, so a null id on the other side makes the
		// result false.
		return new EqualsBuilder().append(getIdFechamento(),
				castOther.getIdFechamento()).isEquals();
	}

	@Override
	public int hashCode() {
		// The hash follows the id, so add an unsaved closing to a hash-based set only after its id
		// is assigned, or it will sit under its old hash.
		return new HashCodeBuilder().append(getIdFechamento()).toHashCode();
	}

	/**
	 * No cascade is set: adding a line to this set persists nothing by itself, and each line must
	 * reference this closing through its fechamento property.
	 */
	@OneToMany(targetEntity = ItemFechamentoBean.class, mappedBy = "fechamento")
	@Fetch(FetchMode.JOIN)
	public Set<ItemFechamento> getItemFechamentos() {
		return this.itemFechamentos;
	}

	public void setItemFechamentos(Set<ItemFechamento> itemFechamentos) {
		this.itemFechamentos = itemFechamentos;
	}

	/**
	 * Required column, so a closing cannot be saved without a responsible user; the join fetch
	 * loads the user in the same query as the closing.
	 */
	@ManyToOne(targetEntity = UsuarioMistoBean.class)
	@JoinColumn(name = "id_usuario_responsavel", nullable = false)
	@Fetch(FetchMode.JOIN)
	public Usuario getUsuario() {
		return this.usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	@Transient
	public BigDecimal getValorConsumoOutraUG() {
		return valorConsumoOutraUG;
	}

	public void setValorConsumoOutraUG(BigDecimal valorConsumoOutraUG) {
		this.valorConsumoOutraUG = valorConsumoOutraUG;
	}
	
	@Column(name = "controle_interno", length = 50)
	public String getControleInterno() {
		return controleInterno;
	}

	public void setControleInterno(String controleInterno) {
		this.controleInterno = controleInterno;
	}

	@Column(name = "nutricao", length = 50)
	public String getNutricao() {
		return nutricao;
	}

	public void setNutricao(String nutricao) {
		this.nutricao = nutricao;
	}

	@Column(name = "ordenador_despesas", length = 50)
	public String getOrdenadorDespesas() {
		return ordenadorDespesas;
	}

	public void setOrdenadorDespesas(String ordenadorDespesas) {
		this.ordenadorDespesas = ordenadorDespesas;
	}
}
