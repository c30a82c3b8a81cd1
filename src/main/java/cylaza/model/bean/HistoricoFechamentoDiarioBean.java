/*
 * Logs one operation on a daily closing: who did it, which day it acted on, when it was done and
 * an integer code for the kind of operation. The bean only stores and maps these values and
 * applies no checks of its own.
 */
package cylaza.model.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import cylaza.common.ejb.user.Usuario;

import cylaza_base.model.bean.UsuarioMistoBean;

@Entity
@Table(name = "historico_fechamento_diario")
public class HistoricoFechamentoDiarioBean implements Serializable, HistoricoFechamentoDiario{

	private static final long serialVersionUID = 2592832305L;
	private Integer idHistoricoFechamentoDiario;
	/**
	 * Loaded eagerly with the record; the id_usuario column is required.
	 */
	private Usuario usuario;
	/**
	 * Mapped as a timestamp and required, so the day acted on keeps any time part it is given.
	 */
	private Date diaOperado;
	/**
	 * Nullable, unlike diaOperado, so a record can be saved before this moment is filled.
	 */
	private Date dataOperacao;
	/**
	 * Primitive int, so an unset value is saved as 0 rather than null.
	 */
	private int tipoOperacao;
	
	public HistoricoFechamentoDiarioBean(){}
	
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE)
	@Column(name = "id_historico_fechamento_diario")
	public Integer getIdHistoricoFechamentoDiario() {
		return idHistoricoFechamentoDiario;
	}
	public void setIdHistoricoFechamentoDiario(Integer idHistoricoFechamentoDiario) {
		this.idHistoricoFechamentoDiario = idHistoricoFechamentoDiario;
	}
	
	@ManyToOne(targetEntity=UsuarioMistoBean.class, fetch = FetchType.EAGER)
	@JoinColumn(name = "id_usuario", nullable = false)
	public Usuario getUsuario() {
		return usuario;
	}
	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name ="dia_operado", nullable = false)
	public Date getDiaOperado() {
		return diaOperado;
	}
	public void setDiaOperado(Date diaOperado) {
		this.diaOperado = diaOperado;
	}
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name ="data_operacao")
	public Date getDataOperacao() {
		return dataOperacao;
	}
	public void setDataOperacao(Date dataOperacao) {
		this.dataOperacao = dataOperacao;
	}
	
	@Column(name ="tipo_operacao")
	public int getTipoOperacao() {
		return tipoOperacao;
	}
	public void setTipoOperacao(int tipoOperacao) {
		this.tipoOperacao = tipoOperacao;
	}
}
