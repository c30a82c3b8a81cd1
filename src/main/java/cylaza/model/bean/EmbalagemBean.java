/*
 * Entity for embalagem, a package type with a name, a multiplier and a unit of measure, recorded
 * with the user responsible for it. It implements Selecionavel, so screens can mark instances
 * through a flag that is never persisted. Identity rests only on the id, and getEmbalagemCompleta
 * joins the name, the three-place multiplier and the unit abbreviation into one label. Instances
 * are held in Hibernate's second-level cache.
 */
package cylaza.model.bean;

import base.util.Formatador;
import base.web.bean.Selecionavel;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza.common.ejb.user.Usuario;

import cylaza_base.model.bean.UnidadeMedida;
import cylaza_base.model.bean.UnidadeMedidaBean;
import cylaza_base.model.bean.UsuarioMistoBean;

/**
 * NONSTRICT_READ_WRITE lets the second-level cache serve entities without strict locking, so a
 * read right after another session's update may briefly see the old row.
 */
@Entity
@Table(name = "embalagem")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class EmbalagemBean implements Serializable, Selecionavel, Embalagem {

	/**
	 * Chave gerada automaticamente
	 */
	private static final long serialVersionUID = 77565321L;

	private Integer idEmbalagem;
	private String embalagem;
	private BigDecimal fatorMultiplicativo;
	private Usuario usuario;
	private UnidadeMedida unidadeMedida;

	private boolean selecionado = false;

	/**
	 * Leaves idEmbalagem null, so the sequence assigns it when the entity is persisted.
	 */
	public EmbalagemBean(String embalagem, BigDecimal fatorMultiplicativo, Usuario usuario,
			UnidadeMedida unidadeMedida) {
		this.embalagem = embalagem;
		this.fatorMultiplicativo = fatorMultiplicativo;
		this.usuario = usuario;
		this.unidadeMedida = unidadeMedida;
	}

	/**
	 * Construtor-padrão
	 */
	public EmbalagemBean() {
	}

	@Transient
	public boolean isSelecionado() {
		return selecionado;
	}

	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "id_embalagem")
	public Integer getIdEmbalagem() {
		return idEmbalagem;
	}

	public void setIdEmbalagem(Integer idEmbalagem) {
		this.idEmbalagem = idEmbalagem;
	}

	/**
	 * The column is mandatory and holds at most 25 characters; nothing in this class checks the
	 * length before persisting.
	 */
	@Column(name = "embalagem", length = 25, nullable = false)
	public String getEmbalagem() {
		return embalagem;
	}

	public void setEmbalagem(String embalagem) {
		this.embalagem = embalagem;
	}

	/**
	 * Three decimal places, matching the three-place formatting in getEmbalagemCompleta; the scale
	 * takes effect only with a precision.
	 */
	@Column(name = "fator_multiplicativo", length = 8, precision = 19, scale = 3, nullable = false)
	public BigDecimal getFatorMultiplicativo() {
		return fatorMultiplicativo;
	}

	public void setFatorMultiplicativo(BigDecimal fatorMultiplicativo) {
		this.fatorMultiplicativo = fatorMultiplicativo;
	}

	@ManyToOne(targetEntity = UsuarioMistoBean.class)
	@JoinColumn(name = "id_usuario_responsavel", nullable = false)
	@Fetch(FetchMode.JOIN)
	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	@ManyToOne(targetEntity = UnidadeMedidaBean.class)
	@JoinColumn(name = "id_unidade_medida", nullable = false)
	@Fetch(FetchMode.JOIN)
	public UnidadeMedida getUnidadeMedida() {
		return unidadeMedida;
	}

	public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
		this.unidadeMedida = unidadeMedida;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idEmbalagem", this.getIdEmbalagem()).toString();
	}

	@Override
	public boolean equals(Object other) {
		// Compares ids only, so two unsaved instances, both with a null id, count as equal and
		// hash alike, and a HashSet keeps just one of them.
		if (!(other instanceof EmbalagemBean)) {
			return false;
		}
		Embalagem castOther = (Embalagem) other;
		return new EqualsBuilder().append(this.getIdEmbalagem(), castOther.getIdEmbalagem()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.getIdEmbalagem()).toHashCode();
	}

	@Transient
	public String getEmbalagemCompleta() {
		// Builds name / multiplier / abbreviation, e.g. embalagem Caixa with factor 12 gives
		// Caixa, then 12 with three decimal places, then the unit abbreviation; unidadeMedida must
		// be set before this call, since its abbreviation is read.
		return embalagem + " / " + Formatador.formatar3Casas(fatorMultiplicativo) + " / "
				+ unidadeMedida.getAbreviacaoUnidadeMedida();
	}
}
