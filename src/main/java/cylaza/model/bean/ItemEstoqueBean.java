/*
 * Maps one row of item_estoque as a JPA entity, holding a stock quantity, an expiry date and a
 * current value for one ItemProduto, plus the responsible Usuario. The mapping annotations sit on
 * the getters, so JPA uses property access and reads and writes through the getters and setters,
 * not the fields. Both links are loaded eagerly with a join in the same query. A version column
 * guards concurrent updates, and two transient getters derive an integer quantity and a quantity
 * scaled by the product's packaging factor.
 */
package cylaza.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza.common.ejb.user.Usuario;
import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ItemProdutoBean;

import cylaza_base.model.bean.UsuarioMistoBean;

@Entity
@Table(name = "item_estoque")
public class ItemEstoqueBean implements Serializable, ItemEstoque {

    private static final long serialVersionUID = 286543585;
    private Integer idItemEstoque;
    private BigDecimal qtdeEstoque;
    private Date dataValidade;
    private BigDecimal valorAtual;
    private Usuario usuario;
    private ItemProduto itemProduto;
    private Integer versao;

    /**
     * Leaves idItemEstoque and versao null: the id is assigned from a database sequence on
     * persist, and the provider sets the version.
     */
    public ItemEstoqueBean(BigDecimal qtdeEstoque, Date dataValidade,
            BigDecimal valorAtual, Usuario usuario, ItemProduto itemProduto) {
        this.qtdeEstoque = qtdeEstoque;
        this.dataValidade = dataValidade;
        this.valorAtual = valorAtual;
        this.usuario = usuario;
        this.itemProduto = itemProduto;
    }

    /**
     * No-argument constructor that JPA needs to build instances when loading rows.
     */
    public ItemEstoqueBean() {
    }

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    @Column(name = "id_item_estoque")
    public Integer getIdItemEstoque() {
        return idItemEstoque;
    }

    public void setIdItemEstoque(Integer idItemEstoque) {
        this.idItemEstoque = idItemEstoque;
    }

    /**
     * Scale 2 keeps two decimal places in the stored quantity.
     */
    @Column(name = "qtde_estoque", length = 8, nullable = false, scale = 2)
    public BigDecimal getQtdeEstoque() {
        return qtdeEstoque;
    }

    public void setQtdeEstoque(BigDecimal qtdeEstoque) {
        this.qtdeEstoque = qtdeEstoque;
    }

    /**
     * Marked transient so JPA maps no column for it. intValue drops the fraction without rounding,
     * so 2.75 becomes 2, and a null quantity yields null.
     */
    @Transient
    public Integer getIntQtdeEstoque() {
        return (qtdeEstoque == null) ? null : qtdeEstoque.intValue();
    }

    @Column(name = "data_validade", length = 4, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDataValidade() {
        return dataValidade;
    }

    public void setDataValidade(Date dataValidade) {
        this.dataValidade = dataValidade;
    }
    /**
     * targetEntity names the concrete bean because the property type is an interface. JOIN fetch
     * loads the user in the same query as the stock row.
     */
    @ManyToOne(targetEntity = UsuarioMistoBean.class)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "id_usuario_responsavel", nullable = false)
    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    @ManyToOne(targetEntity = ItemProdutoBean.class)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "id_item_produto", nullable = false)
    public ItemProduto getItemProduto() {
        return itemProduto;
    }

    public void setItemProduto(ItemProduto itemProduto) {
        this.itemProduto = itemProduto;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("idItemEstoque", getIdItemEstoque())
                .toString();
    }

    /**
     * Accepts only ItemEstoqueBean instances and compares both id and expiry date, so two unsaved
     * beans with null ids are equal when their dates match. hashCode uses only the id, so equal
     * beans still share a hash.
     */
    public boolean equals(Object other) {
        if (!(other instanceof ItemEstoqueBean)) {
            return false;
        }
        ItemEstoque castOther = (ItemEstoque) other;
        return new EqualsBuilder()
                .append(getIdItemEstoque(), castOther.getIdItemEstoque())
                .append(getDataValidade(), castOther.getDataValidade())
                .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
                .append(getIdItemEstoque())
                .toHashCode();
    }

    @Column(name = "valor_atual", length = 8, scale = 2, nullable = false)
    public BigDecimal getValorAtual() {
        return valorAtual;
    }

    public void setValorAtual(BigDecimal valorAtual) {
        this.valorAtual = valorAtual;
    }

    
    /**
     * Optimistic lock: the provider increments this on each update and rejects an update made from
     * a copy whose version is stale.
     */
    @Version
    @Column(name = "versao")
    public Integer getVersao() {
        return versao;
    }

    public void setVersao(Integer versao) {
        this.versao = versao;
    }
            
    /**
     * Multiplies the stock quantity by the packaging's multiplicative factor, so 3 with a factor
     * of 12 gives 36. Throws NullPointerException if qtdeEstoque, itemProduto, its embalagem or
     * the factor is null.
     */
    @Transient
    public BigDecimal getQtdItemEstoque() {
        return qtdeEstoque.multiply(itemProduto.getEmbalagem().getFatorMultiplicativo());
    }
    
}
