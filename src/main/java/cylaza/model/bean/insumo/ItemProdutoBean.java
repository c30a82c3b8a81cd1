/*
 * A JPA entity for one stock item of a product in a given packaging, with a unique barcode, a
 * non-null average price, a required packaging, a required product and an optional responsible
 * user. The table is the root of a JOINED hierarchy, and rows go in Hibernate's nonstrict
 * read-write second-level cache. Transient getters derive values without storing them: a formatted
 * description built from the packaging, the total stock across the linked ItemEstoque rows, and
 * the unit price, which is the average price divided by the packaging factor.
 * ProdutoLocalBean.getCustoUnitarioMedio averages that unit price over a product's items. Identity
 * is the database id alone.
 */
package cylaza.model.bean.insumo;

import base.util.Formatador;
import base.web.bean.Selecionavel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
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
import cylaza.model.bean.Embalagem;
import cylaza.model.bean.EmbalagemBean;
import cylaza.model.bean.InsumoLocal;
import cylaza.model.bean.InsumoLocalBean;
import cylaza.model.bean.ItemEstoque;
import cylaza.model.bean.ItemEstoqueBean;
import cylaza.model.bean.ItemFechamentoBean;

import cylaza_base.model.bean.Produto;
import cylaza_base.model.bean.UsuarioMistoBean;

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "item_produto")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class ItemProdutoBean implements Serializable, Selecionavel, ItemProduto {

    private static final long serialVersionUID = 133811680L;

    // Fields

    private Integer idItemProduto;
    private String itemProduto;
    private String codigoBarras;
    private String localArmazenamento;
    private Embalagem embalagem;
    private Usuario usuario;
    private InsumoLocal produto;
    /**
     * Starts as an empty set, so a bean built with the no-arg constructor can be iterated, for
     * example by getQuantidadeItensEstoque, before it is loaded. The other constructors replace it
     * with the set passed in.
     */
    private Set<ItemEstoque> itemEstoques = new HashSet<ItemEstoque>(0);

	/**
	 * Kept at two decimals by the column mapping and must be non-null to persist. getPrecoUnitario
	 * rescales it to ten decimals before dividing.
	 */
	private BigDecimal precoMedio;


	// Property accessors
	
	/**
	 * @return the precoMedio
	 */
    @Column(name = "preco_medio", length = 8, scale = 2, nullable = false)
	public BigDecimal getPrecoMedio() {
		return precoMedio;
	}

	/**
	 * @param precoMedio the precoMedio to set
	 */
	public void setPrecoMedio(BigDecimal precoMedio) {
		this.precoMedio = precoMedio;
	}
	
    /**
     * Construtor com o local de armazenamento.
     */
    public ItemProdutoBean(String itemProduto, String codigoBarras, String localArmazenamento, Embalagem embalagem, Usuario usuario, Set<ItemEstoque> itemEstoques) {
        // Leaves produto and precoMedio unset, and both columns are non-null, so set them before
        // persisting.
        this.itemProduto = itemProduto;
        this.codigoBarras = codigoBarras;
        this.localArmazenamento = localArmazenamento;
        this.embalagem = embalagem;
        this.usuario = usuario;
        this.itemEstoques = itemEstoques;
    }

    /**
     * The no-arg constructor lets JPA instantiate the entity when loading rows.
     */
    public ItemProdutoBean() {
       // Do nothing.
    }
    
    /**
     * Construtor sem o local de armazenamento; produto e itemFechamentos nao sao usados.
     * 
     * @param itemProduto
     * @param codigoBarras
     * @param embalagem
     * @param usuario
     * @param produto
     * @param itemFechamentos
     * @param itemEstoques
     */
    public ItemProdutoBean(String itemProduto, String codigoBarras, Embalagem embalagem, Usuario usuario, Produto produto, Set<ItemFechamentoBean> itemFechamentos, Set<ItemEstoque> itemEstoques) {
        this.itemProduto = itemProduto;
        this.codigoBarras = codigoBarras;
        this.embalagem = embalagem;
        this.usuario = usuario;
        this.itemEstoques = itemEstoques;
    }
    
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    @Column(name = "id_item_produto")
    public Integer getIdItemProduto() {
        return idItemProduto;
    }

    public void setIdItemProduto(Integer idItemProduto) {
        this.idItemProduto = idItemProduto;
    }

    @Column(name = "item_produto", length = 45, nullable = false)
    public String getItemProduto() {
        return itemProduto;
    }

    public void setItemProduto(String itemProduto) {
        this.itemProduto = itemProduto;
    }

    /**
     * The database enforces uniqueness, so saving a second item with the same 13-character code
     * fails at flush or commit.
     */
    @Column(name = "codigo_barras", length = 13, nullable = false, unique = true)
    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    @Column(name = "local_armazenamento", length = 40)
    public String getLocalArmazenamento() {
        return localArmazenamento;
    }

    public void setLocalArmazenamento(String localArmazenamento) {
        this.localArmazenamento = localArmazenamento;
    }

    @ManyToOne(targetEntity = EmbalagemBean.class)
    @JoinColumn(name = "id_embalagem", nullable = false)
    @Fetch(FetchMode.JOIN)
    public Embalagem getEmbalagem() {
        return embalagem;
    }

    public void setEmbalagem(Embalagem embalagem) {
        this.embalagem = embalagem;
    }

    @ManyToOne(targetEntity = UsuarioMistoBean.class)
    @JoinColumn(name = "id_usuario_responsavel", nullable = true)
    @Fetch(FetchMode.JOIN)
    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    /**
     * Inverse side of the relation, owned by the itemProduto property of ItemEstoqueBean. Changes
     * made only to this set are not written. FetchMode.SELECT loads the set with its own query on
     * first access.
     */
    @OneToMany(targetEntity = ItemEstoqueBean.class, mappedBy = "itemProduto")
    @Fetch(FetchMode.SELECT)
    public Set<ItemEstoque> getItemEstoques() {
        return itemEstoques;
    }

    public void setItemEstoques(Set<ItemEstoque> itemEstoques) {
        this.itemEstoques = itemEstoques;
    }

    public String toString() {
        return new ToStringBuilder(this).append("idItemProduto", getIdItemProduto()).toString();
    }

    /**
     * Compares only getIdItemProduto. Two unsaved beans, both with null ids, are therefore equal,
     * because EqualsBuilder treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (!(other instanceof ItemProdutoBean))
            return false;
        ItemProduto castOther = (ItemProduto) other;
        return new EqualsBuilder().append(getIdItemProduto(), castOther.getIdItemProduto()).isEquals();
    }

    /**
     * Built from the id alone, to match equals. The hash changes once the sequence assigns an id,
     * so a bean added to a hash set before saving may not be found in it afterwards.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdItemProduto()).toHashCode();
    }

    /**
     * @return the produto
     */
    @ManyToOne(targetEntity = InsumoLocalBean.class)
    @JoinColumn(name = "id_produto", nullable = false)
    @Fetch(FetchMode.JOIN)
    public InsumoLocal getProduto() {
        return produto;
    }

    /**
     * @param produto the produto to set
     */
    public void setProduto(InsumoLocal produto) {
        this.produto = produto;
    }
    
    /**
     * Transient UI selection state for Selecionavel. It is never persisted and resets to false on
     * each load.
     */
    private boolean selecionado;

    /**
     * @return the selecionado
     */
    @Transient
    public boolean isSelecionado() {
        return selecionado;
    }

    /**
     * @param selecionado the selecionado to set
     */
    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;
    }

    /**
     * @return the descricao
     */
    @Transient
    public String getDescricao() {
    	// Requires a non-null embalagem and unidadeMedida, since both are dereferenced. Formatador
    	// combines the item name with the packaging name, its multiplication factor and the unit
    	// abbreviation.
    	return Formatador.formatarDescricao(getItemProduto(), getEmbalagem().getEmbalagem(), getEmbalagem().getFatorMultiplicativo(), getEmbalagem().getUnidadeMedida().getAbreviacaoUnidadeMedida());
    }

    /**
     * Obtem a soma das quantidades em estoque dos itens.
     * 
     * @return the quantidadeItensEstoque
     */
    @Transient
    public BigDecimal getQuantidadeItensEstoque() {
        // Sums qtdeEstoque over every linked ItemEstoque. An empty set gives 0, and stocks of 3
        // and 2.5 give 5.5. Calling it triggers the lazy select on itemEstoques.
        BigDecimal quantidade = new BigDecimal(0);
        for (ItemEstoque itemEstoque : getItemEstoques()) {
            quantidade = quantidade.add(itemEstoque.getQtdeEstoque());
        }
        return quantidade;
    }
    
    /**
     * @return the precoUnitario
     */
    @Transient
    public BigDecimal getPrecoUnitario() {
    	// Scales the price to 10 decimals, then divides by the packaging factor rounding half up,
    	// e.g. 12.50 over a factor of 5 gives 2.5000000000. A zero factor throws
    	// ArithmeticException.
    	return Formatador.scale(precoMedio, 10).divide(embalagem.getFatorMultiplicativo(), RoundingMode.HALF_UP);
    }
}
