/*
 * Maps an estorno record to the estorno_entrada table: the moment it was recorded, the responsible
 * user, the required Entrada it belongs to, and its set of item estornos. Every persistence
 * operation on the estorno cascades to those items, and identity rests on the generated id alone.
 * The selecionado flag is screen state that is never stored.
 */
package cylaza.model.bean;

import base.web.bean.Selecionavel;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza.common.ejb.user.Usuario;

import cylaza_base.model.bean.UsuarioMistoBean;

/**
 * Implementação do Estorno de Entrada
 */
@Entity
@Table(name = "estorno_entrada")
public class EstornoEntradaBean implements Serializable, Selecionavel, EstornoEntrada{

	private static final long	serialVersionUID	= 9123104L;
	
	private Integer idEstornoEntrada;
	private Date dataInclusao;
	private Usuario usuario;
	private Entrada entrada;
	/**
	 * Not initialized, so a bean made with the default constructor returns null from
	 * getItemEstornoEntradas until a set is assigned.
	 */
	private Set<ItemEstornoEntrada> itemEstornoEntradas;
	private boolean selecionado;

	/** Construtor completo */
	public EstornoEntradaBean(
			Date dataInclusao, Usuario usuario, Entrada entrada,
			Set<ItemEstornoEntrada> itemEstornoEntradas) {
		super();
		this.dataInclusao = dataInclusao;
		this.usuario = usuario;
		this.entrada = entrada;
		this.itemEstornoEntradas = itemEstornoEntradas;
	}

	public EstornoEntradaBean() {
		super();
	}

	@Id
	@GeneratedValue (strategy = GenerationType.SEQUENCE)
	@Column (name = "id_estorno_entrada")
	public Integer getIdEstornoEntrada() {
		return idEstornoEntrada;
	}
	public void setIdEstornoEntrada(Integer idEstornoEntrada) {
		this.idEstornoEntrada = idEstornoEntrada;
	}

	@Column (name = "data_inclusao", length = 4, nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDataInclusao() {
		return dataInclusao;
	}
	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	@ManyToOne(targetEntity = UsuarioMistoBean.class)
	@JoinColumn (name = "id_usuario_responsavel", nullable = false)
	@Fetch (FetchMode.JOIN)
	public Usuario getUsuario() {
		return usuario;
	}
	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	/**
	 * Non-null join column: an estorno cannot be stored without the Entrada it belongs to.
	 */
	@ManyToOne (targetEntity = EntradaBean.class)
	@JoinColumn (name = "id_entrada", nullable = false)
	@Fetch (FetchMode.JOIN)
	public Entrada getEntrada() {
		return entrada;
	}
	public void setEntrada(Entrada entrada) {
		this.entrada = entrada;
	}
	
	/**
	 * CascadeType.ALL carries persist, merge, remove, refresh and detach to the items, so deleting
	 * an estorno deletes its items too; ItemEstornoEntradaBean owns the link through
	 * estornoEntrada, which must point back here.
	 */
	@OneToMany(targetEntity=ItemEstornoEntradaBean.class, mappedBy="estornoEntrada", cascade={CascadeType.ALL})
	@Fetch (FetchMode.JOIN)
	public Set<ItemEstornoEntrada> getItemEstornoEntradas() {
		return itemEstornoEntradas;
	}
	public void setItemEstornoEntradas(Set<ItemEstornoEntrada> itemEstornoEntradas) {
		this.itemEstornoEntradas = itemEstornoEntradas;
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idEstornoEntrada", this.getIdEstornoEntrada()).toString();
	}

	@Override
	public boolean equals(Object other) {
		// Same id-only rule as EntradaBean: two unsaved estornos with null ids are equal.
		if ( !(other instanceof EstornoEntradaBean) ) return false;
		EstornoEntrada castOther = (EstornoEntrada) other;
		return new EqualsBuilder().append(this.getIdEstornoEntrada(),
				castOther.getIdEstornoEntrada()).isEquals();		
	}

	@Override
	public int hashCode() {
		// Hash follows the id, so it changes once persisting assigns one.
		return new HashCodeBuilder().append(this.getIdEstornoEntrada()).toHashCode();
	}
	
	@Transient
	public boolean isSelecionado() {
		return selecionado;
	}
	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}
}
