/*
 * Maps an entry record to the entrada table: the day it was recorded, its fiscal document, the
 * closing month and year it counts toward, the responsible user, the organization, an optional
 * empenho and supplier, and its set of items. The total is recomputed from the items on every call
 * to getTotal, summing quantity times value per item. Display helpers replace a missing empenho or
 * supplier with fallback text, and two @Transient flags carry screen state that is never stored.
 * Identity comes only from the generated idEntrada.
 */
package cylaza.model.bean;

import base.util.Formatador;
import base.web.bean.Selecionavel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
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
 * Implementação da Entrada
 */
@Entity
@Table(name = "entrada")
public class EntradaBean implements Serializable, Selecionavel, Entrada {

	private static final long	serialVersionUID	= 1593317464L;
	private Integer idEntrada;
	private Date dataInclusao;
	private String notaFiscal;
	private int mesFechamento;
	private int anoFechamento;
	private Usuario usuario;
	private OrganizacaoMilitar organizacaoMilitar;
	private Empenho empenho;
	/**
	 * Starts as an empty set so a new bean totals to zero; the full constructor replaces it with
	 * its argument, which may be null.
	 */
	private Set<ItemEntrada> itemEntradas = new HashSet<ItemEntrada>(0);
	private Fornecedor fornecedor;
	/**
	 * Also read by getNomeFornecedor when no fornecedor is set.
	 */
	private String nomeDocumento = "Nota Fiscal";	// Nome padrão para o Documento da Classe
	private boolean selecionado;
	/**
	 * Not mapped; callers set it, and nothing in this class derives it from the items.
	 */
	private boolean possuiEstornos;		// Entrada que possui estornos

	@Transient
	public boolean isSelecionado() {
		return selecionado;
	}
	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}

	/** Construtor completo */
	public EntradaBean(
			Date dataInclusao, String notaFiscal, int mesFechamento, int anoFechamento, Usuario usuario,
			OrganizacaoMilitar organizacaoMilitar, Empenho empenho, Set<ItemEntrada> itemEntradas) {
		super();
		this.dataInclusao = dataInclusao;
		this.notaFiscal = notaFiscal;
		this.mesFechamento = mesFechamento;
		this.anoFechamento = anoFechamento;
		this.usuario = usuario;
		this.organizacaoMilitar = organizacaoMilitar;
		this.empenho = empenho;
		this.itemEntradas = itemEntradas;
	}

	public EntradaBean() {
		super();
	}

	@Id
	@GeneratedValue (strategy = GenerationType.SEQUENCE)
	@Column (name = "id_entrada")
	public Integer getIdEntrada() {
		return idEntrada;
	}
	public void setIdEntrada(Integer idEntrada) {
		this.idEntrada = idEntrada;
	}

	/**
	 * TemporalType.DATE stores only the calendar day, dropping the time of day that
	 * EstornoEntradaBean keeps with TIMESTAMP.
	 */
	@Column (name = "data_inclusao", length = 4, nullable = false)
	@Temporal(TemporalType.DATE)
	public Date getDataInclusao() {
		return dataInclusao;
	}
	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	@Column (name = "nota_fiscal", length = 15)
	public String getNotaFiscal() {
		return notaFiscal;
	}
	public void setNotaFiscal(String notaFiscal) {
		this.notaFiscal = notaFiscal;
	}

	/**
	 * Primitive int, so an unset month is written as 0 rather than rejected by the non-null
	 * constraint; the same holds for anoFechamento.
	 */
	@Column (name = "mes_fechamento", length = 4, nullable = false)
	public int getMesFechamento() {
		return mesFechamento;
	}
	public void setMesFechamento(int mesFechamento) {
		this.mesFechamento = mesFechamento;
	}

	@Column (name = "ano_fechamento", length = 4, nullable = false)
	public int getAnoFechamento() {
		return anoFechamento;
	}
	public void setAnoFechamento(int anoFechamento) {
		this.anoFechamento = anoFechamento;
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

	@ManyToOne (targetEntity = OrganizacaoMilitarBean.class)
	@JoinColumn (name = "codigo_ug")
	@Fetch (FetchMode.JOIN)
	public OrganizacaoMilitar getOrganizacaoMilitar() {
		return organizacaoMilitar;
	}
	public void setOrganizacaoMilitar(OrganizacaoMilitar organizacaoMilitar) {
		this.organizacaoMilitar = organizacaoMilitar;
	}
	
	@ManyToOne(targetEntity = EmpenhoBean.class)
	@JoinColumn(name = "numero_empenho")
	@Fetch(FetchMode.JOIN)
	public Empenho getEmpenho() {
		return empenho;
	}
	public void setEmpenho(Empenho empenho) {
		this.empenho = empenho;
	}
	
	/**
	 * ItemEntradaBean owns the relation through its entrada property, so each item must point back
	 * to this bean for the link to be stored. Persist and merge cascade to the items; removal does
	 * not.
	 */
	@OneToMany(targetEntity = ItemEntradaBean.class, mappedBy = "entrada", cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@Fetch(FetchMode.JOIN)
	public Set<ItemEntrada> getItemEntradas() {
		return itemEntradas;
	}
	
	public void setItemEntradas(Set<ItemEntrada> itemEntradas) {
		this.itemEntradas = itemEntradas;
	}
	
	@Override
	public String toString() {
		// Shows only the id, keeping the associations out of the output.
		return new ToStringBuilder(this).append("idEntrada", this.getIdEntrada()).toString();
	}

	@Override
	public boolean equals(Object other) {
		// Any EntradaBean with the same id is equal; two unsaved beans both have a null id and so
		// compare equal, which means a HashSet keeps only one of them.
		if ( !(other instanceof EntradaBean) ) return false;
		Entrada castOther = (Entrada) other;
		return new EqualsBuilder().append(this.getIdEntrada(),
				castOther.getIdEntrada()).isEquals();		
	}

	@Override
	public int hashCode() {
		// Built from the id alone, so the hash changes when persisting assigns the id; a bean
		// placed in a hash collection before saving is then filed under the old hash.
		return new HashCodeBuilder().append(this.getIdEntrada()).toHashCode();
	}
	@ManyToOne(targetEntity = FornecedorBean.class)
	@JoinColumn(name = "id_fornecedor")
	@Fetch (FetchMode.JOIN)
	public Fornecedor getFornecedor() {
		return this.fornecedor;
	}
	
	/**
	 * @param fornecedor the fornecedor to set
	 */
	public void setFornecedor(final Fornecedor fornecedor) {
		this.fornecedor = fornecedor;
	}
	
	@Column(name = "nome_documento", length = 25, nullable = false)
	public String getNomeDocumento() {
		return this.nomeDocumento;
	}
	
	/**
	 * @param nomeDocumento the nomeDocumento to set
	 */
	public void setNomeDocumento(final String nomeDocumento) {
		this.nomeDocumento = nomeDocumento;
	}
	
	@Transient
	public String getNumeroEmpenho() {
		// Empty text instead of null lets callers show the value without a null check.
		if(empenho == null)
			return "";
		return empenho.getNumeroEmpenho();
	}
	
	@Transient
	public String getNomeFornecedor() {
		// With the default nomeDocumento this yields 'Outra Unidade Gestora - Nota Fiscal'.
		if(fornecedor == null)
			return "Outra Unidade Gestora - " + getNomeDocumento();
		return fornecedor.getFornecedor();
	}
	@Transient
	public boolean isPossuiEstornos() {
		return possuiEstornos;
	}
	public void setPossuiEstornos(boolean possuiEstornos) {
		this.possuiEstornos = possuiEstornos;
	}
	
	/** Calcula o total das entradas com base nos itens lançados. */ 
	private BigDecimal calculaTotal() throws Exception {
		// Starts from zero, so a null or empty item set totals 0.
		BigDecimal total = new BigDecimal(0);
		if (itemEntradas != null) {
			Iterator<ItemEntrada> it = itemEntradas.iterator();
			while (it.hasNext()) {
				ItemEntrada itemEntrada = it.next();
				
				// Calcula total do estorno para o item
				Set<ItemEstornoEntrada> estornosItemEntrada = itemEntrada.getItemEstornoEntradas();
				Iterator<ItemEstornoEntrada> itEstornosItemEntrada = estornosItemEntrada.iterator();
				BigDecimal qtdEstornada = new BigDecimal(0);
				while (itEstornosItemEntrada.hasNext()) {
					ItemEstornoEntrada itemEstornoEntradaVO = itEstornosItemEntrada.next();
					qtdEstornada = qtdEstornada.add(itemEstornoEntradaVO.getQuantidade());
				}
				
				// Calcula o total a partir da quantidade lançada
				total = total.add(itemEntrada.getQuantidade().multiply(itemEntrada.getValor()));
			}
		}
		return total; 
	}
	
	@Transient
	public BigDecimal getTotal() throws Exception {
		// Not cached: each call walks every item and its estorno set again.
		return calculaTotal();
	}
	
	@Transient
	public String getTotalFormatado() throws Exception {
		// The Exception declared by calculaTotal propagates through here as well.
		return Formatador.formatar(getTotal());
	}
	
}
