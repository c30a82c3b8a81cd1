package cylaza.model.bean;

import java.util.Date;

/**
 * Dia do calendário de expediente.
 */
public interface Expediente {

	/**
	 * @return o dia.
	 */
	Date getDataExpediente();
}
