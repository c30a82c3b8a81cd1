/*
 * Maps a system user to the usuario table as a JPA entity of the Usuario type, with a
 * sequence-generated integer key and a required name. The annotations on the getters make the
 * provider go through the accessors. Equality, hashing and toString depend only on the key.
 */
package cylaza_base.model.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import cylaza.common.ejb.user.Usuario;

/**
 * Usuário do sistema, na tabela usuario.
 */
@Entity
@Table(name = "usuario")
public class UsuarioMistoBean implements Serializable, Usuario {

	private static final long serialVersionUID = 1L;

	private Integer idUsuario;
	private String nome;

	/**
	 * Construtor-padrão
	 */
	public UsuarioMistoBean() {
	}

	/**
	 * @param nome o nome do usuário
	 */
	public UsuarioMistoBean(String nome) {
		// Leaves the key null, so the test helper persists each user right after building it to
		// have the sequence fill the key.
		this.nome = nome;
	}

	/**
	 * @return a chave gerada
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "id_usuario")
	public Integer getIdUsuario() {
		return idUsuario;
	}

	/**
	 * @param idUsuario a chave
	 */
	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	/**
	 * @return o nome do usuário
	 */
	@Column(name = "nome", nullable = false)
	public String getNome() {
		return nome;
	}

	/**
	 * @param nome o nome do usuário
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idUsuario", getIdUsuario()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof UsuarioMistoBean))
			return false;
		// Because only the keys are compared, two users that are both unsaved are equal, and
		// hashCode changes once the key is assigned.
		return new EqualsBuilder().append(getIdUsuario(), ((UsuarioMistoBean) other).getIdUsuario()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getIdUsuario()).toHashCode();
	}
}
