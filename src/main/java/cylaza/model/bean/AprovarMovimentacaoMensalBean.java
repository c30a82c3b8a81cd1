/*
 * Maps one row of movimentacao_mensal: a chosen year and month, the user linked to it and
 * free-text notes. The annotations sit on the getters, so the provider reads and writes state
 * through the getter and setter pairs, and new mappings must go on getters too.
 */
package cylaza.model.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import cylaza.common.ejb.user.Usuario;

import cylaza_base.model.bean.UsuarioMistoBean;

@Entity
@Table(name="movimentacao_mensal")
public class AprovarMovimentacaoMensalBean implements AprovarMovimentacaoMensal, Serializable{

	private static final long serialVersionUID = 5284826137577071755L;
	
	/**
	 * Null until the provider assigns it on persist; the AUTO strategy lets the provider choose
	 * how the value is generated.
	 */
	private Long idMovimentacaoMensal;
	/**
	 * Stored in ano_escolhido and, with mesEscolhido, names the period; neither is range-checked
	 * here, so a month of 0 or 13 is stored as given.
	 */
	private Integer anoEscolhido;
	private Integer mesEscolhido;
	private Usuario usuario;
	/**
	 * Mapped to the singular column observacao, while JPQL queries use the property name
	 * observacoes.
	 */
	private String observacoes;
	
	/**
	 * @return Returns the idMovimentacaoMensal.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "id_movimentacao_mensal")
	public Long getIdMovimentacaoMensal() {
		return idMovimentacaoMensal;
	}
	
	/**
	 * @param idMovimentacaoMensal The idMovimentacaoMensal to set.
	 */
	public void setIdMovimentacaoMensal(Long idMovimentacaoMensal) {
		this.idMovimentacaoMensal = idMovimentacaoMensal;
	}
	
	/**
	 * @return Returns the anoEscolhido.
	 */
	@Column(name = "ano_escolhido")
	public Integer getAnoEscolhido() {
		return anoEscolhido;
	}
	
	/**
	 * @param anoEscolhido The anoEscolhido to set.
	 */
	public void setAnoEscolhido(Integer anoEscolhido) {
		this.anoEscolhido = anoEscolhido;
	}
	
	/**
	 * @return Returns the mesEscolhido.
	 */
	@Column(name = "mes_escolhido")
	public Integer getMesEscolhido() {
		return mesEscolhido;
	}
	
	/**
	 * @param mesEscolhido The mesEscolhido to set.
	 */
	public void setMesEscolhido(Integer mesEscolhido) {
		this.mesEscolhido = mesEscolhido;
	}

	/**
	 * Usuario is an interface, so targetEntity names UsuarioMistoBean as the mapped class; the
	 * foreign key is the id_usuario column of this table.
	 */
	@ManyToOne(targetEntity = UsuarioMistoBean.class)
	@JoinColumn(name = "id_usuario")
	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}
	/**
	 * @return Returns the observacoes.
	 */
	@Column(name="observacao")
	public String getObservacoes() {
		return observacoes;
	}
	
	/**
	 * @param observacoes The observacoes to set.
	 */
	public void setObservacoes(String observacoes) {
		this.observacoes = observacoes;
	}
	
	

	
}
