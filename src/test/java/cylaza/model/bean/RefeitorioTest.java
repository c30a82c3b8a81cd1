/*
 * Tests the dining-hall entities: a refeitório, its daily meal count, a badge meal record, a
 * service and meal type, the expedient day and the daily closing history. Tests that persist store
 * in one transaction and check in another. Others work in memory on the classification flags and
 * on equality of counts. The last test expects a second expedient on the same date to be refused
 * when stored.
 */
package cylaza.model.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.PersistenceException;

import org.junit.jupiter.api.Test;

import cylaza.Unidade;

class RefeitorioTest {

	/**
	 * java.sql.Date, so valueOf parses the ISO day text into a date value.
	 */
	private static final Date DIA = Date.valueOf("2026-12-01");

	/**
	 * Builds the same count for any refeitório and organisation, so two counts built alike can be
	 * compared for equality.
	 */
	private static ControleRefeicoesLocalBean contagem(Refeitorio refeitorio, OrganizacaoMilitar om) {
		return new ControleRefeicoesLocalBean(null, DIA, 100, 120, 80, 2026, 12, refeitorio, om, 5, 6, 7, 8, 3, 8, 2);
	}

	private static ExpedienteBean expediente(Date dia, TipoExpediente tipo) {
		ExpedienteBean expediente = new ExpedienteBean(tipo);
		expediente.setDataExpediente(dia);
		return expediente;
	}

	@Test
	void refeitorioContagemCrachaETipoDeRefeicao() {
		Object[] ids = Unidade.gravar(em -> {
			RefeitorioBean refeitorio = new RefeitorioBean("Rancho Geral");
			refeitorio.setClassificacao(Refeitorio.CLASSE_PRACA);
			em.persist(refeitorio);
			OrganizacaoMilitarBean om = new OrganizacaoMilitarBean(Unidade.numero(), "Base Naval");
			em.persist(om);
			ControleRefeicoesLocalBean contagem = contagem(refeitorio, om);
			em.persist(contagem);
			RefeicaoEfetivoBean cracha = new RefeicaoEfetivoBean(refeitorio, "12345", 2026, 12, DIA);
			cracha.setTipoRefeicao(2);
			em.persist(cracha);
			TipoServicoBean servico = new TipoServicoBean("Almoço", Disponibilidade.DISPONIVEL, TipoServicoDescricao.ALMOCO);
			servico.setTipoInsumoBaixa(ServicoTipoInsumo.PRODUTO);
			em.persist(servico);
			TipoRefeicaoBean almoco = new TipoRefeicaoBean();
			almoco.setDescricao("Almoço");
			almoco.setTipoRefeicaoDescricao(TipoRefeicaoDescricao.ALMOCO);
			almoco.setOrdemExibicao(2);
			almoco.setServicos(new ArrayList<TipoServico>(List.of(servico)));
			em.persist(almoco);
			// The refeitório's key is read through getNumeroRelogio, and the find below uses it.
			return new Object[] { refeitorio.getNumeroRelogio(), contagem.getIdControleRefeicoes(),
					cracha.getIdRefeicaoEfetivo(), almoco.getIdTipoRefeicao() };
		});
		Unidade.gravar(em -> {
			RefeitorioBean refeitorio = em.find(RefeitorioBean.class, ids[0]);
			// The full description is the key, a dash and the name.
			assertEquals(ids[0] + " - Rancho Geral", refeitorio.getDescricaoCompleta());
			ControleRefeicoesLocalBean contagem = em.find(ControleRefeicoesLocalBean.class, ids[1]);
			// Each total is the base count plus one of the last three constructor arguments: 100 +
			// 3 = 103, 120 + 8 = 128, 80 + 2 = 82.
			assertEquals(List.of(103, 128, 82), List.of(contagem.getQtdeCafeTotal(), contagem.getQtdeAlmocoTotal(),
					contagem.getQtdeJantarTotal()));
			assertEquals(List.of(5, 6, 7, 8, 2026, 12), List.of(contagem.getQtdeLanchesBordo(), contagem.getQtdeCeia(),
					contagem.getQtdeColacao(), contagem.getQtdeLanche(), contagem.getAnoFechamento(),
					contagem.getMesFechamento()));
			assertEquals("Base Naval", ((OrganizacaoMilitarBean) contagem.getOrganizacaoMilitar()).getNome());
			// A count built afresh with the stored refeitório and organisation equals the loaded
			// one, while the test on different organisations shows the organisation takes part in
			// equality.
			assertEquals(contagem(refeitorio, (OrganizacaoMilitar) contagem.getOrganizacaoMilitar()), contagem);
			assertEquals(refeitorio, em.find(RefeicaoEfetivoBean.class, ids[2]).getRefeitorio());
			TipoRefeicaoBean almoco = em.find(TipoRefeicaoBean.class, ids[3]);
			assertEquals("Almoço", almoco.getServicos().get(0).getTipoServico());
			// The native query shows the meal type's enum is stored by name, ALMOCO, in
			// descricao_refeicao.
			assertEquals(List.of("ALMOCO"), em.createNativeQuery(
					"select descricao_refeicao from tipo_refeicao where id_tipo_refeicao = ?1")
					.setParameter(1, ids[3]).getResultList());
			return null;
		});
	}

	@Test
	void expedienteEHistoricoDoFechamentoDiario() {
		Object[] ids = Unidade.gravar(em -> {
			ExpedienteBean expediente = expediente(DIA, TipoExpediente.NORMAL);
			em.persist(expediente);
			HistoricoFechamentoDiarioBean historico = new HistoricoFechamentoDiarioBean();
			historico.setUsuario(Unidade.usuario(em));
			historico.setDiaOperado(DIA);
			// java.util.Date is written out in full because Date in this file is java.sql.Date.
			historico.setDataOperacao(new java.util.Date());
			historico.setTipoOperacao(1);
			em.persist(historico);
			return new Object[] { expediente.getId(), historico.getIdHistoricoFechamentoDiario() };
		});
		Unidade.gravar(em -> {
			ExpedienteBean expediente = em.find(ExpedienteBean.class, ids[0]);
			// An expedient with the same day but no type equals the stored NORMAL one, so equality
			// does not include the type.
			assertEquals(expediente(DIA, null), expediente);
			assertEquals(TipoExpediente.NORMAL, expediente.getTipoExpediente());
			HistoricoFechamentoDiarioBean historico = em.find(HistoricoFechamentoDiarioBean.class, ids[1]);
			assertEquals(List.of(DIA.getTime(), 1), List.of(historico.getDiaOperado().getTime(), historico.getTipoOperacao()));
			return null;
		});
	}

	@Test
	void classificacoesDoRefeitorio() {
		RefeitorioBean refeitorio = new RefeitorioBean("Rancho");
		// For each of the three class constants, only the matching ehRefeitorioDe check is true.
		for (Integer classe : List.of(Refeitorio.CLASSE_PRACA, Refeitorio.CLASSE_GRADUADOS, Refeitorio.CLASSE_OFICIAIS)) {
			refeitorio.setClassificacao(classe);
			assertEquals(List.of(classe.equals(Refeitorio.CLASSE_PRACA), classe.equals(Refeitorio.CLASSE_GRADUADOS),
					classe.equals(Refeitorio.CLASSE_OFICIAIS)), List.of(refeitorio.ehRefeitorioDePracas(),
					refeitorio.ehRefeitorioDeGraduados(), refeitorio.ehRefeitorioDeOficiais()));
		}
	}

	@Test
	void contagensDeOrganizacoesDiferentesNaoSaoIguais() {
		RefeitorioBean refeitorio = new RefeitorioBean("Rancho");
		assertNotEquals(contagem(refeitorio, new OrganizacaoMilitarBean("1", "A")),
				contagem(refeitorio, new OrganizacaoMilitarBean("2", "B")));
	}

	@Test
	void segundoExpedienteDoMesmoDiaRecusado() {
		// A day that the other tests here don't use, so only this test's first expedient can clash
		// with the second.
		Date dia = Date.valueOf("2026-12-02");
		Unidade.gravar(em -> {
			em.persist(expediente(dia, TipoExpediente.NORMAL));
			return null;
		});
		// The second save, on the same date with another type, must fail. The finally block in
		// gravar then rolls back and closes the manager.
		assertThrows(PersistenceException.class, () -> Unidade.gravar(em -> {
			em.persist(expediente(dia, TipoExpediente.SEM_EXPEDIENTE));
			return null;
		}));
	}
}
