/*
 * Maps one row of item_fechamento, which holds, for one ItemProduto within one
 * FechamentoUnidadeMilitarLocal, four valor and qtde pairs named anterior, entrada, saida and
 * estoque. Every numeric column is required and kept at two decimal places, and both links are
 * loaded eagerly through a join. The pairs are only stored here, and no arithmetic between them
 * happens in this class. Identity rests solely on the sequence-generated id, which is used by both
 * equals and hashCode.
 */
package cylaza.model.bean;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ItemProdutoBean;

@Entity
@Table(name = "item_fechamento")
public class ItemFechamentoBean implements Serializable, ItemFechamento {

    private static final long serialVersionUID = 1635926040;
    private Integer idItemFechamento;
    private BigDecimal valorEstoque;
    private BigDecimal qtdeEstoque;
    private BigDecimal valorEntrada;
    private BigDecimal qtdeEntrada;
    private BigDecimal valorSaida;
    private BigDecimal qtdeSaida;
    private BigDecimal valorAnterior;
    private BigDecimal qtdeAnterior;
    /**
     * The link to the parent FechamentoUnidadeMilitarLocal, stored in the id_fechamento column.
     */
    private FechamentoUnidadeMilitarLocal fechamento;    
    private ItemProduto itemProduto;

    /**
     * Fills only valorEstoque, valorEntrada, valorSaida and the product. The qtde fields,
     * valorAnterior and fechamento stay null and must be set through their setters before
     * persisting, since every one of their columns is declared not nullable.
     */
    public ItemFechamentoBean(BigDecimal valorEstoque, BigDecimal valorEntrada,
            BigDecimal valorSaida, ItemProduto itemProduto) {
        this.valorEstoque = valorEstoque;
        this.valorEntrada = valorEntrada;
        this.valorSaida = valorSaida;
        this.itemProduto = itemProduto;
    }

    /**
     * No-argument constructor that JPA needs when it materialises rows.
     */
    public ItemFechamentoBean() {
    }

    /**
     * Assigned from a database sequence on persist, so it is null for a new instance until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    @Column(name = "id_item_fechamento")
    public Integer getIdItemFechamento() {
        return idItemFechamento;
    }

    public void setIdItemFechamento(Integer idItemFechamento) {
        this.idItemFechamento = idItemFechamento;
    }

    /**
     * Scale 2 keeps values to two decimal places. The same column settings repeat for every
     * numeric field below.
     */
    @Column(name = "valor_estoque", scale = 2, length = 8, nullable = false)
    public BigDecimal getValorEstoque() {
        return valorEstoque;
    }

    public void setValorEstoque(BigDecimal valorEstoque) {
        this.valorEstoque = valorEstoque;
    }

    @Column(name = "valor_entrada", scale = 2, length = 8, nullable = false)
    public BigDecimal getValorEntrada() {
        return valorEntrada;
    }

    public void setValorEntrada(BigDecimal valorEntrada) {
        this.valorEntrada = valorEntrada;
    }

    @Column(name = "valor_saida", scale = 2, length = 8, nullable = false)
    public BigDecimal getValorSaida() {
        return valorSaida;
    }

    public void setValorSaida(BigDecimal valorSaida) {
        this.valorSaida = valorSaida;
    }

    /**
     * targetEntity names the concrete bean because the property is typed by an interface. JOIN
     * fetch loads the product with the closing item.
     */
    @ManyToOne(targetEntity = ItemProdutoBean.class)
    @JoinColumn(name = "id_item_produto", nullable = false)
    @Fetch(FetchMode.JOIN)
    public ItemProduto getItemProduto() {
        return itemProduto;
    }

    public void setItemProduto(ItemProduto itemProduto) {
        this.itemProduto = itemProduto;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("idItemFechamento", getIdItemFechamento())
                .toString();
    }

    /**
     * Only the id is compared, so two unsaved rows with null ids count as equal, and a saved row
     * never equals an unsaved one.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemFechamentoBean)) {
            return false;
        }
        ItemFechamento castOther = (ItemFechamento) other;
        return new EqualsBuilder()
                .append(getIdItemFechamento(), castOther.getIdItemFechamento())
                .isEquals();
    }

    /**
     * The hash is taken from the id alone, so assigning the id after the object has been placed in
     * a hash-based collection leaves it under the wrong bucket.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getIdItemFechamento())
                .toHashCode();
    }

    /**
     * The quantity counterparts of the valor fields. The constructor does not set them, so callers
     * fill them here.
     */
    @Column(name = "qtde_entrada", length = 8, scale = 2, nullable = false)
    public BigDecimal getQtdeEntrada() {
        return qtdeEntrada;
    }

    public void setQtdeEntrada(BigDecimal qtdeEntrada) {
        this.qtdeEntrada = qtdeEntrada;
    }

    @Column(name = "qtde_estoque", length = 8, scale = 2, nullable = false)
    public BigDecimal getQtdeEstoque() {
        return qtdeEstoque;
    }

    public void setQtdeEstoque(BigDecimal qtdeEstoque) {
        this.qtdeEstoque = qtdeEstoque;
    }

    @Column(name = "qtde_saida", length = 8, scale = 2, nullable = false)
    public BigDecimal getQtdeSaida() {
        return qtdeSaida;
    }

    public void setQtdeSaida(BigDecimal qtdeSaida) {
        this.qtdeSaida = qtdeSaida;
    }

    /**
     * This pair and valorAnterior below are also absent from the constructor and must be set
     * explicitly before a save.
     */
    @Column(name = "qtde_anterior", length = 8, scale = 2, nullable = false)
    public BigDecimal getQtdeAnterior() {
        return qtdeAnterior;
    }

    public void setQtdeAnterior(BigDecimal qtdeAnterior) {
        this.qtdeAnterior = qtdeAnterior;
    }

    @Column(name = "valor_anterior", length = 8, scale = 2, nullable = false)
    public BigDecimal getValorAnterior() {
        return valorAnterior;
    }

    public void setValorAnterior(BigDecimal valorAnterior) {
        this.valorAnterior = valorAnterior;
    }

    /**
     * The join column is id_fechamento, and targetEntity supplies the concrete bean behind the
     * interface-typed getter.
     */
    @ManyToOne(targetEntity = FechamentoUnidadeMilitarLocalBean.class)
    @JoinColumn(name = "id_fechamento", nullable = false)
    @Fetch(FetchMode.JOIN)
    public FechamentoUnidadeMilitarLocal getFechamento() {
        return fechamento;
    }

    public void setFechamento(FechamentoUnidadeMilitarLocal fechamento) {
        this.fechamento = fechamento;
    }

    
}
