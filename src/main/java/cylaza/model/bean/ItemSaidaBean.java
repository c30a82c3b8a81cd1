/*
 * Maps one row of the item_saida table: a quantity and an average unit price recorded on a date by
 * a responsible user, tied to an ItemEstoque and a Saida, with ItemEstornoSaida rows pointing back
 * to it. The mapping annotations sit on the getters, so the persistence provider reads and writes
 * state through each getter and setter pair rather than the fields. Identity rests on the
 * sequence-generated id, and two transient getters derive a formatted quantity and a line total
 * for display.
 */
package cylaza.model.bean;

import base.web.bean.Selecionavel;

import java.math.BigDecimal;
import java.math.RoundingMode;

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
import cylaza.util.Utilities;

import cylaza_base.model.bean.UsuarioMistoBean;

@Entity
@Table(name = "item_saida")
public class ItemSaidaBean implements java.io.Serializable, Selecionavel, ItemSaida {

    private static final long serialVersionUID = 1908530088L;

    private java.lang.Integer idItemSaida;

    private java.util.Date dataInclusao;

    private java.math.BigDecimal quantidade;

    private java.math.BigDecimal valorPrecoMedio;

    private Usuario usuario;

    private ItemEstoque itemEstoque;

    private Saida saida;

    private java.util.Set<ItemEstornoSaida> itemEstornoSaidas;

    /**
     * Sets every mapped value except the id, which stays null until the sequence assigns it when
     * the entity is persisted; the given set is stored as passed.
     */
    public ItemSaidaBean(java.util.Date dataInclusao, java.math.BigDecimal quantidade,
            java.math.BigDecimal valorPrecoMedio, Usuario usuario, ItemEstoque itemEstoque, Saida saida,
            java.util.Set<ItemEstornoSaida> itemEstornoSaidas) {
        this.dataInclusao = dataInclusao;
        this.quantidade = quantidade;
        this.valorPrecoMedio = valorPrecoMedio;
        this.usuario = usuario;
        this.itemEstoque = itemEstoque;
        this.saida = saida;
        this.itemEstornoSaidas = itemEstornoSaidas;
    }

    /**
     * No-argument constructor the JPA provider uses to create instances before filling them
     * through the setters.
     */
    public ItemSaidaBean() {
    }

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    @Column(name = "id_item_saida")
    public java.lang.Integer getIdItemSaida() {
        return this.idItemSaida;
    }

    public void setIdItemSaida(java.lang.Integer idItemSaida) {
        this.idItemSaida = idItemSaida;
    }

    /**
     * TemporalType.DATE stores only the calendar day, so any time of day on the Date is dropped
     * once the row is saved and reloaded.
     */
    @Column(name = "data_inclusao", length = 4, nullable = false)
    @Temporal(TemporalType.DATE)
    public java.util.Date getDataInclusao() {
        return this.dataInclusao;
    }

    public void setDataInclusao(java.util.Date dataInclusao) {
        this.dataInclusao = dataInclusao;
    }

    @Column(name = "quantidade", length = 8, nullable = false, scale = 2)
    public java.math.BigDecimal getQuantidade() {
        return this.quantidade;
    }

    public void setQuantidade(java.math.BigDecimal quantidade) {
        this.quantidade = quantidade;
    }

    /**
     * Stored with precision 19 and four decimal places, twice the scale declared for quantidade.
     */
    @Column(name = "valor_preco_medio", length = 8, nullable = false, precision = 19, scale = 4)
    public java.math.BigDecimal getValorPrecoMedio() {
        return this.valorPrecoMedio;
    }

    public void setValorPrecoMedio(java.math.BigDecimal valorPrecoMedio) {
        this.valorPrecoMedio = valorPrecoMedio;
    }

    @ManyToOne(targetEntity = UsuarioMistoBean.class)
    @JoinColumn(name = "id_usuario_responsavel", nullable = false)
    public Usuario getUsuario() {
        return this.usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    /**
     * Fetched in the same SQL statement as this row through a join, as is the Saida below; the
     * join column is required, so an item cannot be saved without its ItemEstoque.
     */
    @ManyToOne(targetEntity = ItemEstoqueBean.class)
    @JoinColumn(name = "id_item_estoque", nullable = false)
    @Fetch(value = FetchMode.JOIN)
    public ItemEstoque getItemEstoque() {
        return this.itemEstoque;
    }

    public void setItemEstoque(ItemEstoque itemEstoque) {
        this.itemEstoque = itemEstoque;
    }

    @ManyToOne(targetEntity = SaidaBean.class)
    @JoinColumn(name = "id_saida", nullable = false)
    @Fetch(value = FetchMode.JOIN)
    public Saida getSaida() {
        return this.saida;
    }

    public void setSaida(Saida saida) {
        this.saida = saida;
    }

    /**
     * Inverse side of the relation: the itemSaida property of ItemEstornoSaidaBean owns the
     * foreign key, so adding to or removing from this set alone writes nothing to the database.
     * The join fetch loads the reversals with the item in one outer-joined query.
     */
    @OneToMany(targetEntity = ItemEstornoSaidaBean.class, mappedBy = "itemSaida")
    @Fetch(value = FetchMode.JOIN)
    public java.util.Set<ItemEstornoSaida> getItemEstornoSaidas() {
        return this.itemEstornoSaidas;
    }

    public void setItemEstornoSaidas(java.util.Set<ItemEstornoSaida> itemEstornoSaidas) {
        this.itemEstornoSaidas = itemEstornoSaidas;
    }

    public String toString() {
        return new ToStringBuilder(this).append("idItemSaida", getIdItemSaida()).toString();
    }

    @Override
    public boolean equals(Object other) {
        // Only ItemSaidaBean instances can compare equal, even though the id is then read through
        // the ItemSaida interface.
        if (!(other instanceof ItemSaidaBean))
            return false;
        ItemSaida castOther = (ItemSaida) other;
        // Two distinct unsaved items, both with null ids, are never equal, so several new items can
        // sit in one Set; an unsaved item still equals itself. Once an id is assigned their hash code
        // changes, so they must not be in a hashed collection while being saved.
        if (getIdItemSaida() == null && castOther.getIdItemSaida() == null)
            return this == other;
        return new EqualsBuilder().append(getIdItemSaida(), castOther.getIdItemSaida()).isEquals();
    }

    /**
     * Matches equals for saved items; every unsaved item gets the same hash, since HashCodeBuilder
     * folds a null id in as a constant.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getIdItemSaida()).toHashCode();
    }

    /** @inheritDoc */
    @Transient
    public boolean isSelecionado() {
        // The flag lives only in memory: @Transient keeps it out of the mapping, so it is false on
        // every freshly loaded instance.
        return selecionado;
    }

    /** @inheritDoc */
    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;
    }

    /**
     * Walks from itemEstoque to its ItemProduto and that product without checks, so a null
     * itemEstoque or ItemProduto throws NullPointerException; the product is passed with the
     * quantity to Utilities.quantidadeFormatada.
     */
    @Transient
    public String getQuantidadeFormatada() {
        return Utilities.quantidadeFormatada(quantidade, itemEstoque.getItemProduto().getProduto());
    }

    private boolean selecionado;

    @Transient
    public BigDecimal getTotal() {
        // Quantity scale 2 times price scale 4 gives scale 6, rounded half up to 4: 1.25 x 2.1237 =
        // 2.654625 gives 2.6546. Either operand being null throws NullPointerException.
        return getQuantidade().multiply(getValorPrecoMedio()).setScale(4, RoundingMode.HALF_UP);
    }

}
