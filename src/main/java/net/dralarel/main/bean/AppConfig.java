package net.dralarel.main.bean;

import unnamed.JsonModel;

/**
 * The generated mapper assigns kfqq directly, so the field must not become private.
 */
@JsonModel(fieldPolicy = JsonModel.FieldPolicy.NONPRIVATE_FIELDS)
public class AppConfig {

	public String kfqq;
}
