/*
 * Entity for empenho, a commitment keyed by a manually assigned number and tied to a supplier, a
 * credit type, an empenho type, a tender mode and a responsible user. It owns its EmpenhoProduto
 * lines: addEmpenhoProduto links each line back to the empenho, and the cascades save and delete
 * the lines with it. Lookups by product and packaging build a map keyed by the two ids on each
 * call. A version column guards concurrent updates, and three transient flags carry screen state.
 */
package cylaza.model.bean;

import base.web.bean.Selecionavel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza.common.ejb.user.Usuario;

import cylaza_base.model.bean.UsuarioMistoBean;

/**
 * @hibernate.class table="empenho"
 */
@Entity
@Table(name="empenho")
public class EmpenhoBean implements Serializable, Selecionavel, Empenho{

	/**
	 * Chave gerada automaticamente
	 */
	private static final long serialVersionUID = 2550323729L;

	/**
	 * The primary key has no generator, so it must be set before persisting; equals and hashCode
	 * rely on it as well.
	 */
	private String numeroEmpenho;
	private int status;
	private Date dataInclusao;
	private Date dataEmissao;
	/**
	 * mesFechamento and anoFechamento hold the closing period the empenho belongs to, kept apart
	 * from the emission and inclusion dates.
	 */
	private int mesFechamento;
	private int anoFechamento;
	private BigDecimal valorEmpenho;
	private Usuario usuario;
	private ModalidadeLicitacao modalidadeLicitacao;
	private Empenho empenho;
	private TipoEmpenho tipoEmpenho;
	private Fornecedor fornecedor;
	private TipoCredito tipoCredito;
	private Set<EmpenhoProduto> empenhoProdutos;
	private Integer versao;
	
	private boolean selecionado;
	private boolean estornadoTotalmente;
	private boolean mesAtual;

	/**
	 * Construtor que recebe todos os atributos possíveis
	 * 
	 * @param status
	 * @param dataInclusao
	 * @param dataEmissao
	 * @param mesFechamento
	 * @param anoFechamento
	 * @param valorEmpenho
	 * @param usuario
	 * @param modalidadeLicitacao
	 * @param empenho
	 * @param tipoEmpenho
	 * @param fornecedor
	 * @param tipoCredito
	 * @param empenhos
	 * @param empenhoProdutos
	 */
	public EmpenhoBean(int status, Date dataInclusao, Date dataEmissao, int mesFechamento,
			int anoFechamento, BigDecimal valorEmpenho, Usuario usuario,
			ModalidadeLicitacao modalidadeLicitacao, Empenho empenho, TipoEmpenho tipoEmpenho,
			Fornecedor fornecedor, TipoCredito tipoCredito, Set<EmpenhoBean> empenhos, Set<EmpenhoProduto> empenhoProdutos) {
		// numeroEmpenho and versao are not parameters, so the caller sets the key afterwards and
		// the provider fills in the version.
		this.status = status;
		this.dataInclusao = dataInclusao;
		this.dataEmissao = dataEmissao;
		this.mesFechamento = mesFechamento;
		this.anoFechamento = anoFechamento;
		this.valorEmpenho = valorEmpenho;
		this.usuario = usuario;
		this.modalidadeLicitacao = modalidadeLicitacao;
		this.empenho = empenho;
		this.tipoEmpenho = tipoEmpenho;
		this.fornecedor = fornecedor;
		this.tipoCredito = tipoCredito;
		this.empenhoProdutos = empenhoProdutos;
	}

	public EmpenhoBean(){}
	
	@Id 
	@Column(name="numero_empenho", length=12, nullable=false)
	public String getNumeroEmpenho() {
		return numeroEmpenho;
	}

	public void setNumeroEmpenho(String numeroEmpenho) {
		this.numeroEmpenho = numeroEmpenho;
	}

	@Column(name="status", length=4, nullable=false)
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Column(name="data_inclusao", length=4, nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDataInclusao() {
		return dataInclusao;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	@Column(name="data_emissao", length=4, nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDataEmissao() {
		return dataEmissao;
	}

	public void setDataEmissao(Date dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	@Column(name="mes_fechamento", length=4, nullable=false)
	public int getMesFechamento() {
		return mesFechamento;
	}

	public void setMesFechamento(int mesFechamento) {
		this.mesFechamento = mesFechamento;
	}

	@Column(name="ano_fechamento", length=4, nullable=false)
	public int getAnoFechamento() {
		return anoFechamento;
	}

	public void setAnoFechamento(int anoFechamento) {
		this.anoFechamento = anoFechamento;
	}

	/**
	 * Money kept as BigDecimal with scale 2 in the column, so amounts are free of floating-point
	 * rounding.
	 */
	@Column(name="valor_empenho", length=8, nullable=false, scale=2)
	public BigDecimal getValorEmpenho() {
		return valorEmpenho;
	}

	public void setValorEmpenho(BigDecimal valorEmpenho) {
		this.valorEmpenho = valorEmpenho;
	}

	@ManyToOne(targetEntity=UsuarioMistoBean.class)
	@JoinColumn(name="id_usuario_responsavel", nullable=false)
	@Fetch(FetchMode.JOIN)
	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	@ManyToOne(targetEntity=ModalidadeLicitacaoBean.class)
	@JoinColumn(name="id_modalidade_licitacao", nullable=false)
	@Fetch(FetchMode.JOIN)
	public ModalidadeLicitacao getModalidadeLicitacao() {
		return modalidadeLicitacao;
	}

	public void setModalidadeLicitacao(ModalidadeLicitacao modalidadeLicitacao) {
		this.modalidadeLicitacao = modalidadeLicitacao;
	}

	/**
	 * numero_empenho_pai holds another empenho's numeroEmpenho; the join column is nullable, so an
	 * empenho without a parent is allowed.
	 */
	@OneToOne(targetEntity = EmpenhoBean.class)
	@JoinColumn(name = "numero_empenho_pai")
	public Empenho getEmpenho() {
		return empenho;
	}

	public void setEmpenho(Empenho empenho) {
		this.empenho = empenho;
	}
	
	@ManyToOne(targetEntity=TipoEmpenhoBean.class)
	@JoinColumn(name="id_tipo_empenho", nullable=false)
	@Fetch(FetchMode.JOIN)
	public TipoEmpenho getTipoEmpenho() {
		return tipoEmpenho;
	}

	public void setTipoEmpenho(TipoEmpenho tipoEmpenho) {
		this.tipoEmpenho = tipoEmpenho;
	}

	@ManyToOne(targetEntity=FornecedorBean.class)
	@JoinColumn(name="id_fornecedor", nullable=false)
	@Fetch(FetchMode.JOIN)
	public Fornecedor getFornecedor() {
		return fornecedor;
	}

	public void setFornecedor(Fornecedor fornecedor) {
		this.fornecedor = fornecedor;
	}
	
	@ManyToOne(targetEntity=TipoCreditoBean.class)
	@JoinColumn(name="id_tipo_credito", nullable=false)
	@Fetch(FetchMode.JOIN)
	public TipoCredito getTipoCredito() {
		return tipoCredito;
	}

	public void setTipoCredito(TipoCredito tipoCredito) {
		this.tipoCredito = tipoCredito;
	}

	/**
	 * mappedBy makes EmpenhoProdutoBean.empenho the owning side; CascadeType.ALL persists, merges
	 * and removes the lines with the empenho, DELETE_ORPHAN deletes a line once it leaves the set,
	 * and the JOIN fetch loads every line in the same select.
	 */
	@OneToMany(targetEntity=EmpenhoProdutoBean.class, mappedBy="empenho", cascade=CascadeType.ALL)
	@Fetch(FetchMode.JOIN)
	@Cascade({org.hibernate.annotations.CascadeType.DELETE_ORPHAN})
	public Set<EmpenhoProduto> getEmpenhoProdutos() {
		return empenhoProdutos;
	}

	/**
	 * Because of DELETE_ORPHAN, Hibernate can refuse to flush a loaded empenho whose set was
	 * swapped for a new instance; adding to and removing from the existing set keeps orphan
	 * tracking working.
	 */
	public void setEmpenhoProdutos(Set<EmpenhoProduto> empenhoProdutos) {
		this.empenhoProdutos = empenhoProdutos;
	}
	
	/**
	 * Sets both sides of the link, because mappedBy means only EmpenhoProduto.empenho is written
	 * to the foreign key; the cast fails for EmpenhoProduto types other than EmpenhoProdutoBean.
	 * The line is linked before it is added, since its hash includes the empenho.
	 */
	public void addEmpenhoProduto(EmpenhoProduto empenhoProduto){
		// Creates the set on first use, so the first line can be added to an empenho built with
		// the no-argument constructor.
		if (empenhoProdutos == null)
			empenhoProdutos = new HashSet<EmpenhoProduto>();
		((EmpenhoProdutoBean) empenhoProduto).setEmpenho(this);
		empenhoProdutos.add(empenhoProduto);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("numeroEmpenho", this.getNumeroEmpenho())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		// Null and objects of other classes are never equal; the cast to the Empenho interface
		// serves only to read the number.
		if ( !(other instanceof EmpenhoBean) ) return false;
		Empenho castOther = (Empenho) other;
		return new EqualsBuilder()
				.append(this.getNumeroEmpenho(), castOther.getNumeroEmpenho())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Empenhos with the same number share a hash; two with no number yet both hash the null
		// value and also compare equal.
		return new HashCodeBuilder().append(this.getNumeroEmpenho()).toHashCode();
	}
	
	/**
	 * Optimistic locking: the provider increments versao on each update and fails the update if
	 * the row's version changed after it was read.
	 */
	@Version
	@Column(name="versao")
	public Integer getVersao() {
		return versao;
	}

	public void setVersao(Integer versao) {
		this.versao = versao;
	}

	@Transient
	public boolean isEstornadoTotalmente() {
		return estornadoTotalmente;
	}
	
	/**
	 * Returns the same transient flag as isEstornadoTotalmente, so callers can read it with either
	 * accessor name.
	 */
	@Transient
	public boolean getEstornadoTotalmente() {
		return estornadoTotalmente;
	}
	
	public void setEstornadoTotalmente(boolean estornadoTotalmente) {
		this.estornadoTotalmente = estornadoTotalmente;
	}

	@Transient
	public boolean isSelecionado() {
		return selecionado;
	}
	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}

	
	/**
	 * Each call rebuilds the product and packaging map from the whole set, so the cost grows with
	 * the number of lines.
	 */
	public boolean contemProdutoEmbalagem(Long idProduto, Integer idEmbalagem) {
        return this.getMapEmpenhoProdutos().containsKey(generateMapId(idProduto, idEmbalagem));
	}

	@Transient
	public EmpenhoProduto getItemEmpenho(Long idProduto, Integer idEmbalagem) {
        // Returns null when no line has that product and packaging pair.
        return this.getMapEmpenhoProdutos().get(generateMapId(idProduto, idEmbalagem));
	}
	
	private String generateMapId(Long idProduto, Integer idEmbalagem) {
		// Joins the two ids with an underscore, e.g. product 42 with packaging 7 gives 42_7; the
		// separator keeps product 4 with packaging 27, giving 4_27, distinct; both ids are
		// unboxed, so neither may be null.
		return Long.toString(idProduto) + "_" + Integer.toString(idEmbalagem);
	}

	@Transient
	private Map<String, EmpenhoProduto> getMapEmpenhoProdutos() {
		// Requires empenhoProdutos to be set already, since unlike addEmpenhoProduto it does not
		// create the set, and each line needs a produto and an embalagem; when two lines share a
		// pair, the one iterated last replaces the other.
		Map<String, EmpenhoProduto> mapEmpenhoProdutos = new HashMap<String, EmpenhoProduto>();
		for (EmpenhoProduto empenhoProduto: empenhoProdutos)
		mapEmpenhoProdutos.put(this.generateMapId(empenhoProduto.getProduto().getId(), empenhoProduto.getEmbalagem().getIdEmbalagem()), empenhoProduto);
		return mapEmpenhoProdutos;
	}

	/**
	 * Transient flag changed only through its setter; nothing in this class derives it from the
	 * dates or the closing period.
	 */
	@Transient
	public boolean isMesAtual() {
		return mesAtual;
	}
	
	public void setMesAtual(boolean mesAtual) {
		this.mesAtual = mesAtual;
	}

}
