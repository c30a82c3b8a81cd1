/*
 * Maps one row of item_estorno_entrada, a line that records a quantity and an inclusion timestamp
 * against one ItemEntrada under one EstornoEntrada. The annotations on the getters give JPA
 * property access, and both links are loaded eagerly through a join in the same query as the row.
 * Identity comes from a sequence-generated id, and equality also compares the linked entry item.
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
@Table(name = "item_estorno_entrada")
public class ItemEstornoEntradaBean implements Serializable, ItemEstornoEntrada {

    private static final long serialVersionUID = 1363321992;
    private Integer idItemEstornoEntrada;
    private Date dataInclusao;
    private BigDecimal quantidade;
    private ItemEntrada itemEntrada;
    private EstornoEntrada estornoEntrada;

    /**
     * Sets only the four state fields. The id stays null until persist assigns it from the
     * sequence.
     */
    public ItemEstornoEntradaBean(Date dataInclusao, BigDecimal quantidade,
            Usuario usuario, ItemEntrada itemEntrada,
            EstornoEntrada estornoEntrada) {
        this.dataInclusao = dataInclusao;
        this.quantidade = quantidade;
        this.itemEntrada = itemEntrada;
        this.estornoEntrada = estornoEntrada;
    }

    /**
     * No-argument constructor that JPA uses to instantiate rows when loading.
     */
    public ItemEstornoEntradaBean() {
    }

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    @Column(name = "id_item_estorno_entrada")
    public Integer getIdItemEstornoEntrada() {
        return idItemEstornoEntrada;
    }

    public void setIdItemEstornoEntrada(Integer idItemEstornoEntrada) {
        this.idItemEstornoEntrada = idItemEstornoEntrada;
    }

    /**
     * Kept as a full timestamp rather than a date alone, and required by the column definition.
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
     * Two decimal places are kept, and because the column is not nullable, a quantity must be set
     * before the row is persisted.
     */
    @Column(name = "quantidade", length = 8, nullable = false, scale = 2)
    public BigDecimal getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(BigDecimal quantidade) {
        this.quantidade = quantidade;
    }

    /**
     * targetEntity points JPA at the concrete bean because the property is typed by an interface.
     * JOIN fetch avoids a separate select for the entry item.
     */
    @ManyToOne(targetEntity = ItemEntradaBean.class)
    @JoinColumn(name = "id_item_entrada", nullable = false)
    @Fetch(FetchMode.JOIN)
    public ItemEntrada getItemEntrada() {
        return itemEntrada;
    }

    public void setItemEntrada(ItemEntrada itemEntrada) {
        this.itemEntrada = itemEntrada;
    }

    @ManyToOne(targetEntity = EstornoEntradaBean.class)
    @JoinColumn(name = "id_estorno_entrada", nullable = false)
    @Fetch(FetchMode.JOIN)
    public EstornoEntrada getEstornoEntrada() {
        return estornoEntrada;
    }

    public void setEstornoEntrada(EstornoEntrada estornoEntrada) {
        this.estornoEntrada = estornoEntrada;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("idItemEntrada", getIdItemEstornoEntrada())
                .toString();
    }

    /**
     * Accepts only ItemEstornoEntradaBean instances and compares the id and the linked
     * ItemEntrada, leaving the latter to that object's own equals. Unsaved lines with null ids
     * therefore match when their entry items are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemEstornoEntradaBean)) {
            return false;
        }
        ItemEstornoEntrada castOther = (ItemEstornoEntrada) other;
        return new EqualsBuilder()
                .append(getIdItemEstornoEntrada(),
                        castOther.getIdItemEstornoEntrada())
                .append(getItemEntrada(),
                        castOther.getItemEntrada())
                .isEquals();
    }

    /**
     * Hashes the id alone, which stays consistent with equals because equal objects always share
     * an id.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getIdItemEstornoEntrada())
                .toHashCode();
    }
}
