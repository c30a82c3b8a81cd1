/*
 * Checks that the example empenho, stored by the helper under a fresh number, reads back in a new
 * transaction with exactly its two lines, told apart by their descriptions.
 */
package cylaza;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import cylaza.model.bean.EmpenhoBean;
import cylaza.model.bean.EmpenhoProduto;
import cylaza.model.bean.EmpenhoProdutoBean;

class ExemploTest {

	@Test
	void empenhoDoExemploVoltaComAsDuasLinhasDescritas() {
		String numero = Unidade.empenho().getNumeroEmpenho();
		// The lines are read inside the transaction, while the entity manager is still open.
		Set<String> descricoes = Unidade.gravar(em -> {
			Set<String> lidas = new TreeSet<String>();
			for (EmpenhoProduto linha : em.find(EmpenhoBean.class, numero).getEmpenhoProdutos())
				lidas.add(((EmpenhoProdutoBean) linha).getDescricao());
			return lidas;
		});
		assertEquals(Set.of("Arroz - Caixa / 12,000 / kg", "Feijão - Caixa / 12,000 / kg"), descricoes);
	}
}
