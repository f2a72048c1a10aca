/*
 * Tests how CMSSignatureParam parses through JCommander: named options, defaults, leftover
 * arguments, a missing required option, help on its own, and the digest check.
 */
package com.talsaria.cmssign;

import com.beust.jcommander.JCommander;
import com.beust.jcommander.ParameterException;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.*;

public class CMSSignatureParamTest {

    /**
     * A fresh parameter object is used for each parse, so tests share no state, and a
     * ParameterException reaches the caller.
     */
    private static CMSSignatureParam parse(String... args) {
        CMSSignatureParam p = new CMSSignatureParam();
        JCommander.newBuilder().addObject(p).build().parse(args);
        return p;
    }

    @Test
    public void parsesFieldsDefaultsAndLeftovers() {
        CMSSignatureParam p = parse("--signer", "s.pem", "--key", "s.key", "--tssigner", "t.pem",
                "--tskey", "t.key", "--tsCA", "ca.pem", "-src", "in.txt", "extra");
        assertEquals("s.pem", p.signer);
        assertEquals("s.key", p.signerKey);
        assertEquals("t.pem", p.tsSigner);
        assertEquals("t.key", p.tsKey);
        assertEquals("ca.pem", p.tsCA);
        assertEquals("in.txt", p.srcFile);
        // Neither -d nor an output type is given, so these are the field defaults, and the unnamed
        // "extra" argument lands in params.
        assertEquals("sha256", p.digAlg);
        assertEquals("p7s", p.outType);
        assertEquals(Collections.singletonList("extra"), p.params);
        assertFalse(p.isHelp());
    }

    @Test
    public void refusesMissingRequiredOption() {
        try {
            // --tskey is left out, so the error message must name it.
            parse("--signer", "s.pem", "--key", "s.key", "--tssigner", "t.pem", "-src", "in.txt");
            fail();
        } catch (ParameterException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("--tskey"));
        }
    }

    @Test
    public void helpAloneParses() {
        // -h with none of the required options still parses.
        assertTrue(parse("-h").isHelp());
    }

    @Test
    public void checksDigest() {
        // The upper-case "SHA512" is accepted unchanged.
        assertEquals("SHA512", parse("--signer", "s", "--key", "k", "--tssigner", "t", "--tskey", "tk",
                "-src", "in", "-d", "SHA512").digAlg);
        try {
            // "SHA-256" is rejected, and the asserted message shows the -d error is reported even
            // though the required options are also missing.
            parse("-d", "SHA-256");
            fail();
        } catch (ParameterException e) {
            assertEquals("Parameter -d error", e.getMessage());
        }
    }
}
