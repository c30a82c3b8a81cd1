/*
 * A JPA entity for the produto table, joined by id_produto to the InsumoLocalBean parent table,
 * with nonstrict read-write second-level caching. It adds a correction factor that defaults to 1
 * and an active flag that defaults to true. The produto property is an alias for the inherited
 * description, and the insumo type is always PRODUTO. Its main derived values are the average unit
 * cost across the product's ItemProduto rows and the per-portion weight computed from the
 * inherited portion and conversion factor.
 */
package cylaza.model.bean.insumo;

import base.util.Formatador;
import base.util.NumberUtils;
import base.web.bean.Selecionavel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

import cylaza.model.bean.InsumoLocalBean;

import cylaza_base.model.bean.Produto;
import cylaza_base.model.bean.TipoInsumo;

@Entity
@Table(name = "produto")
@PrimaryKeyJoinColumn(name = "id_produto")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class ProdutoLocalBean extends InsumoLocalBean implements Selecionavel, Serializable, ProdutoLocal {

	private static final long serialVersionUID = 245365415L;
	
	/**
	 * Defaults to 1, so new products start with no correction until one is set.
	 */
	private BigDecimal fatorCorrecao = BigDecimal.ONE;
	private boolean ativo = true;
	
	/**
	 * @return the fatorCorrecao
	 */
	@Column(name = "fator_correcao")
	public BigDecimal getFatorCorrecao() {
		return fatorCorrecao;
	}
	
	/**
	 * @param fatorCorrecao the fatorCorrecao to set
	 */
	public void setFatorCorrecao(BigDecimal fatorCorrecao) {
		this.fatorCorrecao = fatorCorrecao;
	}


    /**
     * @param produto
     */
    public ProdutoLocalBean (String produto) {
       setDescricao(produto);
    }

    public ProdutoLocalBean () {
    	// Do nothing.
    }

	public String toString() {
		return super.toString()+ new ToStringBuilder(this).append("idProduto", getId()).toString();
	}

	/**
	 * @return the ativo
	 */
	public boolean isAtivo() {
		return ativo;
	}

	/**
	 * @param ativo the ativo to set
	 */
	public void setAtivo(boolean ativo) {
		this.ativo = ativo;
	}

	public boolean equals(Object other) {
		if ( !(other instanceof ProdutoLocalBean) ) return false;
		Produto castOther = ( Produto ) other;
		return new EqualsBuilder().append(this.getId(), castOther.getId() ).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getId()).toHashCode();
	}

	/**
	 * Retorna o custo medio unitario do produto, baseado na media do
	 * unitario de seus itens.
	 * 
	 * @return
	 */
	@Transient
	public BigDecimal getCustoUnitarioMedio() {

		Set<ItemProduto> itemProdutos = getItemProdutos();
		// A product with no items returns zero at Formatador's default scale instead of dividing.
		if (itemProdutos.isEmpty()) {
			return Formatador.scale(BigDecimal.ZERO);
		}

		int qtdPrecoZero = 0;
		BigDecimal ret = Formatador.scale(BigDecimal.ZERO, 10);
		for (ItemProduto itemProduto : itemProdutos) {
			// Only items with a positive average price count toward the mean. Zero-priced items
			// are tallied so they are left out of the divisor too.
			if (itemProduto.getPrecoMedio().compareTo(BigDecimal.ZERO) > 0) {
				ret = ret.add(itemProduto.getPrecoUnitario());
			} else {
				qtdPrecoZero++;
			}
		}
		// For example, items with unit prices 2.5 and 1.5 plus one item priced 0 give size 2, and
		// 4.0 / 2 = 2.0000000000. If every item has a non-positive price, size is 0 and plain zero
		// is returned, since dividing would throw.
		BigDecimal size = new BigDecimal(itemProdutos.size() - qtdPrecoZero);
		if (size.compareTo(BigDecimal.ZERO) == 0) {
			return BigDecimal.ZERO;
		}
		return ret.divide(size, RoundingMode.HALF_UP);
	}

    @Transient
    public String getProduto() {
        return getDescricao();
    }
    
    
    public void setProduto(String produto) {
        setDescricao(produto);
    }

    @Override
    @Transient
    public TipoInsumo getTipoInsumo() {
        return TipoInsumo.PRODUTO;
    }
    
    
    @Transient
    public BigDecimal calculaPesoEmQuilosDeUmaPorcao() {
        BigDecimal transformaEmGramas = new BigDecimal(1000);
        // Divides porcao by fatorConversaoQuilo times 1000, using NumberUtils.mcScale10. A porcao
        // of 250 with a factor of 1 gives 0.25. A zero factor makes BigDecimal throw
        // ArithmeticException.
        return super.getPorcao().divide(super.getFatorConversaoQuilo()
                .multiply(transformaEmGramas), NumberUtils.mcScale10);
    }

}
