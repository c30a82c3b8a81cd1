/*
 * Persists a reversal (estorno) of a Saida: one row in estorno_saida records when it was entered,
 * the responsible user and the Saida it reverses, and it owns the set of reversal items. Saving or
 * deleting the reversal cascades to those items, while each item holds the foreign key back to it.
 * Identity, hash and text form all rest on the generated id. A transient selection flag lets
 * screens mark rows without touching the database.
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

@Entity
@Table(name = "estorno_saida")
public class EstornoSaidaBean implements Serializable, Selecionavel, EstornoSaida {

	private static final long serialVersionUID = 1865921511L;

	/**
	 * Null until the persistence layer assigns it from a sequence on the first save.
	 */
	private Integer idEstornoSaida;

	private Date dataInclusao;

	private Usuario usuario;

	private Saida saida;

	private Set<ItemEstornoSaida> itemEstornoSaidas;

	/**
	 * Screen-only selection state; isSelecionado is marked transient, so this flag is never
	 * written to the table.
	 */
	private boolean selecionado;

	/**
	 * Leaves the id unset, so the instance counts as new until it is persisted.
	 */
	public EstornoSaidaBean(Date dataInclusao, Usuario usuario, Saida saida,
			Set<ItemEstornoSaida> itemEstornoSaidas) {
		this.dataInclusao = dataInclusao;
		this.usuario = usuario;
		this.saida = saida;
		this.itemEstornoSaidas = itemEstornoSaidas;
	}

	public EstornoSaidaBean() {
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "id_estorno_saida")
	public Integer getIdEstornoSaida() {
		return this.idEstornoSaida;
	}

	public void setIdEstornoSaida(Integer idEstornoSaida) {
		this.idEstornoSaida = idEstornoSaida;
	}

	@Column(name = "data_inclusao", length = 4, nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDataInclusao() {
		return this.dataInclusao;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	@ManyToOne(targetEntity = UsuarioMistoBean.class)
	@JoinColumn(name = "id_usuario_responsavel", nullable = false)
	@Fetch(FetchMode.JOIN)
	public Usuario getUsuario() {
		return this.usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	@ManyToOne(targetEntity = SaidaBean.class)
	@JoinColumn(name = "id_saida", nullable = false)
	@Fetch(FetchMode.JOIN)
	public Saida getSaida() {
		return this.saida;
	}

	public void setSaida(Saida saida) {
		this.saida = saida;
	}

	/**
	 * The item side owns the link through its estornoSaida property, so each item must point back
	 * to this reversal before saving or its foreign key stays empty; CascadeType.ALL then carries
	 * save, merge and delete from here to every item in the set.
	 */
	@OneToMany(targetEntity = ItemEstornoSaidaBean.class, mappedBy = "estornoSaida", cascade = CascadeType.ALL)
	@Fetch(FetchMode.JOIN)
	public Set<ItemEstornoSaida> getItemEstornoSaidas() {
		return this.itemEstornoSaidas;
	}

	public void setItemEstornoSaidas(Set<ItemEstornoSaida> itemEstornoSaidas) {
		this.itemEstornoSaidas = itemEstornoSaidas;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idEstornoSaida",
				getIdEstornoSaida()).toString();
	}

	@Override
	public boolean equals(Object other) {
		// Accepts only this bean class, then compares ids alone, so two loaded copies of the same
		// row are equal even if their other fields differ.
		if (!(other instanceof EstornoSaidaBean))
			return false;
		EstornoSaida castOther = (EstornoSaida) other;
		return new EqualsBuilder().append(getIdEstornoSaida(),
				castOther.getIdEstornoSaida()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getIdEstornoSaida()).toHashCode();
	}

	@Transient
	public boolean isSelecionado() {
		return selecionado;
	}

	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}

}
