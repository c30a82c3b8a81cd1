/*
 * Maps a sector row: its name, an optional abbreviation, optional responsible-person text, and a
 * required link to a user. The user is fetched eagerly with every sector. The entity is kept in
 * Hibernate's second-level cache with the nonstrict read-write strategy, so a cached copy can
 * briefly differ from the database after a concurrent update. Equality and hashing use only the
 * sequence id, and the selection flag is transient.
 */
package cylaza.model.bean;

import base.web.bean.Selecionavel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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

import cylaza.common.ejb.user.Usuario;

import cylaza_base.model.bean.UsuarioMistoBean;

@Entity
@Table(name="setor")
@Cache(usage=CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class SetorBean implements Serializable, Selecionavel, Setor {
	
	
	private static final long serialVersionUID = 1224127870L;
	
	private Integer idSetor;
	private String setor;
	private String sigla;
	private Usuario usuario;
	private String responsavel;
	private boolean selecionado;
	
	
	/**
	 * Sets every persisted field except the id, which the sequence assigns when the bean is
	 * persisted.
	 */
	public SetorBean(String setor,String sigla, String responsavel, Usuario usuario) {
		super();
		this.setor = setor;
		this.sigla = sigla;
		this.responsavel = responsavel;
		this.usuario = usuario;
	}

	/** default constructor */
	public SetorBean() {
	}
	
	/**
	 * Construtor sem responsavel.
	 * @param setor
	 * @param usuario
	 */
	public SetorBean(String setor, Usuario usuario) {
		super();
		// Here sigla and responsavel stay null; their columns are not declared non-null.
		this.setor = setor;
		this.usuario = usuario;
	}

	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE)
	@Column(name="id_setor")
	public Integer getIdSetor() {
		return this.idSetor;
	}

	public void setIdSetor(Integer idSetor) {
		this.idSetor = idSetor;
	}

	// property accessors
	@Column(name="setor", length=30, nullable=false)
	public String getSetor() {
		return this.setor;
	}

	public void setSetor(String setor) {
		this.setor = setor;
	}


	@Column(name="sigla", length=10)
	public String getSigla() {
		return this.sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}
	
	@Column(name="responsavel", length=40)
	public String getResponsavel() {
		return this.responsavel;
	}

	public void setResponsavel(String responsavel) {
		this.responsavel = responsavel;
		
	}
	

	/**
	 * EAGER loads the user whenever a sector is loaded, even where the sector is reached through
	 * SaidaBean. The join column is declared non-null, so a sector is expected to carry a user
	 * when it is written.
	 */
	@ManyToOne(targetEntity=UsuarioMistoBean.class, fetch=FetchType.EAGER)
	@JoinColumn(name="id_usuario_responsavel", nullable=false)
	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}
	
	public String toString() {
		// Prints only the id, so building the string never reads the user or the text fields.
		return new ToStringBuilder(this)
		.append("idSetor", this.getIdSetor()).toString();
	}

	public boolean equals(Object other) {
		// Only SetorBean instances match, by id alone. Two new sectors with null ids are equal,
		// and their hash codes are equal too.
		if (!(other instanceof SetorBean))
			return false;
		Setor castOther = (Setor) other;
		return new EqualsBuilder().append(this.getIdSetor(),
				castOther.getIdSetor()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.getIdSetor()).toHashCode();
	}

	/**
	 * Transient selection state for the Selecionavel contract. It is never written to the table
	 * and is false on every loaded instance.
	 */
	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}

	@Transient
	public boolean isSelecionado() {
		return selecionado;
	}

}
