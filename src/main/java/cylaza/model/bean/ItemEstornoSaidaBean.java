/*
 * Maps one row of item_estorno_saida, a line that records a quantity and an inclusion timestamp
 * against one ItemSaida under one EstornoSaida. JPA reads and writes through the annotated getters
 * and setters, and each link is fetched with a join in the same query. The id comes from a
 * database sequence, and equality combines it with the linked exit item.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza.common.ejb.user.Usuario;

@Entity
@Table(name = "item_estorno_saida")
public class ItemEstornoSaidaBean implements Serializable, ItemEstornoSaida {

    private static final long serialVersionUID = 313807632;
    private Integer idItemEstornoSaida;
    private Date dataInclusao;
    private BigDecimal quantidade;
    private ItemSaida itemSaida;
    private EstornoSaida estornoSaida;

    /**
     * Stores the date, quantity and both links. The id is left null for the sequence to fill on
     * persist.
     */
    public ItemEstornoSaidaBean(Date dataInclusao, BigDecimal quantidade,
            Usuario usuario, ItemSaida itemSaida, EstornoSaida estornoSaida) {
        this.dataInclusao = dataInclusao;
        this.quantidade = quantidade;
        this.itemSaida = itemSaida;
        this.estornoSaida = estornoSaida;
    }

    /**
     * No-argument constructor that JPA requires to create instances from query results.
     */
    public ItemEstornoSaidaBean() {
    }

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    @Column(name = "id_item_estorno_saida")
    public Integer getIdItemEstornoSaida() {
        return idItemEstornoSaida;
    }

    public void setIdItemEstornoSaida(Integer idItemEstornoSaida) {
        this.idItemEstornoSaida = idItemEstornoSaida;
    }

    /**
     * Required column stored as a timestamp, so the time of day is kept along with the date.
     */
    @Column(name = "data_inclusao", length = 4, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDataInclusao() {
        return dataInclusao;
    }

    public void setDataInclusao(Date dataInclusao) {
        this.dataInclusao = dataInclusao;
    }

    /**
     * Scale 2 stores two decimal places, and the column is declared not nullable.
     */
    @Column(name = "quantidade", length = 8, nullable = false, scale = 2)
    public BigDecimal getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(BigDecimal quantidade) {
        this.quantidade = quantidade;
    }
    /**
     * Because the getter returns an interface, targetEntity tells JPA which concrete bean to load
     * for id_item_saida.
     */
    @ManyToOne(targetEntity = ItemSaidaBean.class)
    @JoinColumn(name = "id_item_saida", nullable = false)
    @Fetch(FetchMode.JOIN)
    public ItemSaida getItemSaida() {
        return itemSaida;
    }

    public void setItemSaida(ItemSaida itemSaida) {
        this.itemSaida = itemSaida;
    }
    /**
     * The same interface-to-bean mapping applies for the parent reversal, which is also
     * join-fetched.
     */
    @ManyToOne(targetEntity = EstornoSaidaBean.class)
    @JoinColumn(name = "id_estorno_saida", nullable = false)
    @Fetch(FetchMode.JOIN)
    public EstornoSaida getEstornoSaida() {
        return estornoSaida;
    }

    public void setEstornoSaida(EstornoSaida estornoSaida) {
        this.estornoSaida = estornoSaida;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("idItemSaida", getIdItemEstornoSaida())
                .toString();
    }

    /**
     * Only ItemEstornoSaidaBean instances can be equal. Both the id and the ItemSaida must match,
     * so two unsaved lines with null ids are equal only if their exit items are.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemEstornoSaidaBean)) {
            return false;
        }
        ItemEstornoSaida castOther = (ItemEstornoSaida) other;
        return new EqualsBuilder()
                .append(getIdItemEstornoSaida(),
                        castOther.getIdItemEstornoSaida())
                .append(getItemSaida(),
                        castOther.getItemSaida())
                .isEquals();
    }

    /**
     * The hash depends only on the id, which equal objects always share.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getIdItemEstornoSaida())
                .toHashCode();
    }
}
