package cylaza_base.model.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;


/**
 * Nutriente de um produto, na tabela produto_nutriente; a coluna id_produto que o liga ao produto é escrita pela lista de nutrientes do insumo.
 */
@Entity
@Table(name = "produto_nutriente")
public class ProdutoNutrienteBean implements Serializable, ProdutoNutriente {

	private static final long serialVersionUID = 1L;

	private Integer idProdutoNutriente;
	private String nutriente;

	/**
	 * Construtor-padrão
	 */
	public ProdutoNutrienteBean() {
	}

	/**
	 * @param nutriente o nome do nutriente
	 */
	public ProdutoNutrienteBean(String nutriente) {
		this.nutriente = nutriente;
	}

	/**
	 * @return a chave gerada
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "id_produto_nutriente")
	public Integer getIdProdutoNutriente() {
		return idProdutoNutriente;
	}

	/**
	 * @param idProdutoNutriente a chave
	 */
	public void setIdProdutoNutriente(Integer idProdutoNutriente) {
		this.idProdutoNutriente = idProdutoNutriente;
	}

	/**
	 * @return o nome do nutriente
	 */
	@Column(name = "nutriente", nullable = false)
	public String getNutriente() {
		return nutriente;
	}

	/**
	 * @param nutriente o nome do nutriente
	 */
	public void setNutriente(String nutriente) {
		this.nutriente = nutriente;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idProdutoNutriente", getIdProdutoNutriente()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ProdutoNutrienteBean))
			return false;
		return new EqualsBuilder().append(getIdProdutoNutriente(), ((ProdutoNutrienteBean) other).getIdProdutoNutriente()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getIdProdutoNutriente()).toHashCode();
	}
}
