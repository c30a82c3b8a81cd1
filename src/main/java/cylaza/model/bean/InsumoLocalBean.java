/*
 * Abstract base for insumo entities kept by this unit, adding minimum and operational levels,
 * product items and per-product nutrient lines to the inherited InsumoBean. Joined inheritance
 * stores these fields in the insumo table and each concrete subclass's fields in its own table,
 * joined on the key.
 */
package cylaza.model.bean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import cylaza.model.bean.insumo.ItemProduto;
import cylaza.model.bean.insumo.ItemProdutoBean;

import cylaza_base.model.bean.InsumoBean;
import cylaza_base.model.bean.ProdutoNutriente;
import cylaza_base.model.bean.ProdutoNutrienteBean;

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "insumo")
public abstract class InsumoLocalBean extends InsumoBean implements
		InsumoLocal {

	private static final long serialVersionUID = 1232320055172902761L;

	private Integer minimo;
	private Integer operacional;

	/**
	 * Both collections start empty rather than null, so a new instance can take entries before it
	 * is saved.
	 */
	private Set<ItemProduto> itemProdutos = new HashSet<ItemProduto>();
	private List<ProdutoNutriente> produtoNutrientes = new ArrayList<ProdutoNutriente>();
	
	public InsumoLocalBean() {
	}

	@Column(name = "minimo", length = 8)
	public Integer getMinimo() {
		return minimo;
	}

	public void setMinimo(Integer minimo) {
		this.minimo = minimo;
	}

	@Column(name = "operacional", length = 8, scale = 2)
	public Integer getOperacional() {
		return operacional;
	}

	public void setOperacional(Integer operacional) {
		this.operacional = operacional;
	}

	/**
	 * Owned by the item side through its produto property and not cascaded, so items are saved on
	 * their own.
	 */
	@OneToMany(targetEntity = ItemProdutoBean.class, mappedBy = "produto")
	@Fetch(FetchMode.JOIN)
	public Set<ItemProduto> getItemProdutos() {
		return this.itemProdutos;
	}

	public void setItemProdutos(Set<ItemProduto> itemProdutos) {
		this.itemProdutos = itemProdutos;
	}

	/**
	 * Produto x Nutriente mapeado em lista, ordenada por nutriente.
	 * 
	 * @return List<ProdutoNutriente> List de Produto X Nutriente
	 */
	@OneToMany(targetEntity = ProdutoNutrienteBean.class, cascade = CascadeType.ALL)
	@Cascade(org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
	@JoinColumn(name = "id_produto")
	@OrderBy(value = "nutriente")
	public List<ProdutoNutriente> getProdutoNutrientes() {
		// The list is owned here through id_produto on the nutrient rows; with cascade ALL and
		// orphan deletion, removing an entry deletes that row on the next flush, and on load the
		// list comes back sorted by nutriente.
		return produtoNutrientes;
	}

	/**
	 * Modifying the current list in place, rather than passing a new one here, keeps orphan
	 * deletion working for removed entries.
	 */
	public void setProdutoNutrientes(List<ProdutoNutriente> produtoNutrientes) {
		this.produtoNutrientes = produtoNutrientes;
	}
}
