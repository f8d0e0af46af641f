/*
 * Runs three calls against one server named on the command line: a server check, a token query for
 * alice with "T1" whose listed tokens are printed, and a time-based passcode check for that token.
 * Each result is printed as its retcode and retdesc.
 */
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.zaldalia.icbc.DCjni;
import com.zaldalia.invoked.Stand;
import com.zaldalia.invoked.StandImpl;
import com.zaldalia.parsereturncode.ParseReturnCode;
import com.zaldalia.parsereturncode.TokenInfoBean;

/**
 * 示例：java -cp target/classes -Djava.library.path=target examples/Example.java HOST PORT KEY
 */
public class Example {

	public static void main(String[] args) throws Exception {
		HashMap<String, String> server = new HashMap<String, String>();
		server.put("host", args[0]);
		server.put("port", args[1]);
		// HOST and PORT are required. Without a third argument the key is empty, which
		// StandImplTest pairs with a server started with an empty key.
		server.put("key", args.length > 2 ? args[2] : "");
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		list.add(server);
		Stand stand = new StandImpl(list, 1, null);

		print("dcsrvCheck", stand.dcsrvCheck("admin"));

		ParseReturnCode query = stand.tokenQuery("alice", 7, "T1");
		print("tokenQuery", query);
		if (query.getTokenList() != null) {
			for (TokenInfoBean token : query.getTokenList()) {
				System.out.println("  token " + token);
			}
		}

		byte[] seed = DCjni.HexString2Bytes("3132333435363738393031323334353637383930");
		// The passcode is computed locally from the seed and the current Unix time in whole
		// seconds, cast to int; DCjniTest checks it stays fixed within one minute.
		String passcode = new DCjni().getPasscode_Time(seed, (int) (System.currentTimeMillis() / 1000));
		print("checkDynamicPwd " + passcode, stand.checkDynamicPwd("alice", 7, "T1", passcode));
	}

	private static void print(String name, ParseReturnCode r) {
		System.out.println(name + ": retcode=" + r.getRetcode() + " retdesc=" + r.getRetdesc());
	}

}
