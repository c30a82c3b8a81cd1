/*
 * Maps a stock issue (saida) row: who recorded it, which sector and meal type it serves, its
 * closing month and year, and the set of issued items. Hibernate works through the getters. When
 * it loads a row it calls setOrigem, which also fills the transient description key. The money
 * value is never stored: getValor recomputes it from the items on each call, and getValorFormatado
 * passes that result to Formatador. The selection flag backs the Selecionavel contract and is not
 * persisted.
 */
package cylaza.model.bean;

import base.util.Formatador;
import base.web.bean.Selecionavel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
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
import cylaza.model.bean.cardapio.TipoRefeicao;

import cylaza_base.model.bean.UsuarioMistoBean;

@Entity
@Table(name="saida")
public class SaidaBean implements Serializable, Selecionavel, Saida {

	private static final long serialVersionUID = 272629462L;
	private Integer idSaida;
	private Date dataInclusao;
	private int mesFechamento;
	private int anoFechamento;
	private Integer origem;
	private Usuario usuario;
	private Setor setor;
	private TipoRefeicao refeicao;
	/**
	 * Starts empty so items can be added to a new bean. The full constructor replaces it with the
	 * set it is given, which may be null; calculaValor treats null as no items.
	 */
	private Set<ItemSaida> itemSaidas = new HashSet<ItemSaida>();
	/**
	 * Message keys for the origin description, indexed by origem: 0 cardapio, 1 estoque.
	 */
	private String[] origemChaves= {"baixa_material_origem_cardapio",
			"baixa_material_origem_estoque"};
	private boolean selecionado;
	private String chaveDescricaoOrigem;



	/**
	 * Leaves the id, origem and refeicao unset. Because setOrigem is not called here,
	 * chaveDescricaoOrigem stays null until it is.
	 */
	public SaidaBean(Date dataInclusao, int mesFechamento, int anoFechamento, Usuario usuario,
			Setor setor, Set<ItemSaida> itemSaidas) {
		super();
		this.dataInclusao = dataInclusao;
		this.mesFechamento = mesFechamento;
		this.anoFechamento= anoFechamento;
		this.usuario = usuario;
		this.setor = setor;
		this.itemSaidas = itemSaidas;
	}

	/** default constructor */
	public SaidaBean() {
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column (name="id_saida")
	public Integer getIdSaida() {
		return this.idSaida;
	}

	public void setIdSaida(Integer idSaida) {
		this.idSaida = idSaida;
	}

	// property accessors
	@Column(name="data_inclusao", length=4, nullable=false)      
	@Temporal(TemporalType.DATE)
	public Date getDataInclusao() {
		return this.dataInclusao;
	}

	/**
	 * TemporalType.DATE keeps only the date part, so any time of day set here is lost after a save
	 * and reload.
	 */
	public void setDataInclusao(Date date) {
		this.dataInclusao = date;
	}

	// property accessors
	@Column(name="mes_fechamento", length=4, nullable=false)
	public int getMesFechamento() {
		return this.mesFechamento;
	}

	public void setMesFechamento(int mesFechamento) {
		this.mesFechamento = mesFechamento;
	}


	
	// property accessors
	@Column(name="ano_fechamento", length=4, nullable=false)
	public int getAnoFechamento() {
		return this.anoFechamento;
	}

	public void setAnoFechamento(int anoFechamento) {
		this.anoFechamento = anoFechamento;
	}

	@ManyToOne(targetEntity = UsuarioMistoBean.class)
	@JoinColumn(name = "id_usuario_responsavel", nullable = false)
	@Fetch(value = FetchMode.JOIN)
	public Usuario getUsuario() {
		return this.usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	@ManyToOne(targetEntity = SetorBean.class)
	@JoinColumn (name="id_setor", nullable=false)
	@Fetch(value = FetchMode.JOIN)
	public Setor getSetor() {
		return this.setor;
	}

	public void setSetor(Setor setor) {
		this.setor = setor;
	}

	@ManyToOne(targetEntity = TipoRefeicaoBean.class)
	@JoinColumn(name = "id_tipo_refeicao")
	@Fetch(value = FetchMode.JOIN)
	public TipoRefeicao getRefeicao() {
		return refeicao;
	}

	public void setRefeicao(TipoRefeicao refeicao) {
		this.refeicao = refeicao;
	}

	/**
	 * mappedBy makes ItemSaida.saida the owning side of the link. An item is tied to this saida in
	 * the database only when its own saida refers here. Persist and merge cascade from the saida
	 * to its items; removal does not.
	 */
	@OneToMany(targetEntity = ItemSaidaBean.class, cascade = { CascadeType.PERSIST, CascadeType.MERGE }, mappedBy = "saida")
	@Fetch(value = FetchMode.JOIN)
	public Set<ItemSaida> getItemSaidas() {
		return itemSaidas;
	}

	public void setItemSaidas(Set<ItemSaida> itemSaidas) {
		this.itemSaidas = itemSaidas;
	}

	public String toString() {
		return new ToStringBuilder(this).append("idSaida", this.getIdSaida())
				.toString();
	}
	
	public boolean equals(Object other) {
		// Accepts any Saida implementation, not only SaidaBean, and compares ids only.
		if ((other instanceof Saida)) {
			Saida castOther = (Saida) other;
			return new EqualsBuilder().append(this.getIdSaida(),
					castOther.getIdSaida())
					.isEquals();
		} else {
			return false;
		}
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.getIdSaida())
				.toHashCode();
	}

	

	@Column(name="origem", length=4, nullable=false)
	public Integer getOrigem() {
		return origem;
	}

	/**
	 * Also sets the description key to the entry at the origem's index.
	 */
	public void setOrigem(Integer origem) {
		this.origem = origem;
		// Indexes origemChaves directly, so origem must be 0 or 1. A larger or negative value
		// throws ArrayIndexOutOfBoundsException, and null throws NullPointerException when it is
		// unboxed. For example, origem 1 sets the key baixa_material_origem_estoque.
		this.chaveDescricaoOrigem=origemChaves[origem];
	}

	@Transient
	public String getChaveDescricaoOrigem() {
		return chaveDescricaoOrigem;
	}

	/**
	 * Overwrites the key without changing origem; the next setOrigem call replaces it again.
	 */
	public void setChaveDescricaoOrigem(String chaveDescricaoOrigem) {
		this.chaveDescricaoOrigem = chaveDescricaoOrigem;
	}

	
	/**
	 * Sums quantity times average price over all items; an empty or null set gives 0.0000.
	 * Example: items 2 × 3.50 and 1 × 1.25 give 8.2500; a sum with more than four decimal places
	 * is rounded half up.
	 */
	private BigDecimal calculaValor() {
		BigDecimal valor=new BigDecimal(0);
		if (itemSaidas != null) {
			Iterator<ItemSaida> it = itemSaidas.iterator();
			while (it.hasNext()) {
				ItemSaida item = it.next();
				valor = valor.add(item.getQuantidade().multiply(
						item.getValorPrecoMedio()));
			}
		}
		return valor.setScale(4, RoundingMode.HALF_UP);
	}

	@Transient
	public BigDecimal getValor() {
		return calculaValor();
	}
	
	@Transient
	public String getValorFormatado() {
		return Formatador.formatar(getValor());
	}

	
	@Transient
	public boolean isSelecionado() {
		return this.selecionado;
	}

	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}
	
	
}
